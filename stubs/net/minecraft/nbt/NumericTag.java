// Stand-in for Minecraft's NumericTag: a number in NBT.
package net.minecraft.nbt;

public interface NumericTag extends Tag {
    double getAsDouble();
}

// Stand-in for Minecraft's numeric tags: a number in NBT.
package net.minecraft.nbt;

public record DoubleTag(double value) implements Tag {
    public Tag m_6426_() {
        return this;
    }

    @Override
    public String toString() {
        return value + "d";
    }
}

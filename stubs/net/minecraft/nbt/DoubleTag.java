// Stand-in for Minecraft's DoubleTag.
package net.minecraft.nbt;

public record DoubleTag(double value) implements NumericTag {
    public Tag m_6426_() {
        return this;
    }

    public double getAsDouble() {
        return value;
    }

    @Override
    public String toString() {
        return value + "d";
    }
}

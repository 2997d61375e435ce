// Stand-in for Minecraft's IntTag.
package net.minecraft.nbt;

public record IntTag(int value) implements NumericTag {
    public Tag m_6426_() {
        return this;
    }

    public double getAsDouble() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

// Stand-in for Minecraft's StringTag.
package net.minecraft.nbt;

import com.google.gson.JsonPrimitive;

public record StringTag(String value) implements Tag {
    public Tag m_6426_() {
        return this;
    }

    @Override
    public String m_7916_() {
        return value;
    }

    @Override
    public String toString() {
        return new JsonPrimitive(value).toString();
    }
}

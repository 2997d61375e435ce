// Stand-in for Minecraft's FriendlyByteBuf: a byte buffer written by one side and read back by the other.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
    private final ByteBuffer bytes = ByteBuffer.allocate(32767);
    private int readerIndex;

    public FriendlyByteBuf m_130070_(String value) {
        byte[] utf = value.getBytes(StandardCharsets.UTF_8);
        // Writes a fixed four-byte length prefix, where Minecraft's writeUtf writes a VarInt
        // length.
        bytes.putInt(utf.length).put(utf);
        return this;
    }

    public String m_130277_() {
        int length = bytes.getInt(readerIndex);
        String value = new String(bytes.array(), readerIndex + 4, length, StandardCharsets.UTF_8);
        readerIndex += 4 + length;
        return value;
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        bytes.put((byte) (value ? 1 : 0));
        return this;
    }

    public boolean readBoolean() {
        return bytes.get(readerIndex++) != 0;
    }
}

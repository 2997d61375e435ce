// Stand-in for Minecraft's Weight.
package net.minecraft.util.random;

import com.mojang.serialization.Codec;

public record Weight(int value) {
    /**
     * Accepts negative values, which Minecraft's Weight.of rejects.
     */
    public static final Codec<Weight> f_146274_ = Codec.INT.xmap(Weight::new, Weight::m_146281_);

    public int m_146281_() {
        return value;
    }
}

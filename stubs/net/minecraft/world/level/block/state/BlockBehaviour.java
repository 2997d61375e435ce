// Stand-in for Minecraft's BlockBehaviour: random ticks, and block properties that nothing here reads.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.SoundType;

public class BlockBehaviour {
    public BlockBehaviour(Properties properties) {
    }

    public boolean m_6724_(BlockState state) {
        return false;
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public static class Properties {
        public static Properties m_284310_() {
            return new Properties();
        }

        /**
         * The strength is ignored in this stub; Minecraft stores it in the properties.
         */
        public Properties m_60978_(float strength) {
            return this;
        }

        public Properties m_60999_() {
            return this;
        }

        public Properties m_60918_(SoundType sound) {
            return this;
        }
    }
}

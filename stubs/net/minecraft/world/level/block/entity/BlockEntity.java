// Stand-in for Minecraft's BlockEntity, with Forge's getCapability.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity {
    private Level level;

    public Level m_58904_() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    /**
     * Always empty in this stub, unlike Forge, which also returns capabilities attached to the
     * block entity.
     */
    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        return LazyOptional.empty();
    }
}

// Stand-in for Minecraft's Level: block states and block entities by position, redstone signals, mob spawns.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;

public class Level {
    protected final Map<BlockPos, BlockState> blockStates = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final boolean clientSide;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean m_5776_() {
        return clientSide;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blockStates.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blockStates.put(pos, state);
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void setBlockEntity(BlockPos pos, BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        blockEntities.put(pos, blockEntity);
    }

    /** True when a block next to pos is a signal source. */
    public boolean m_276867_(BlockPos pos) {
        // Any adjacent signal source counts here, even one giving pos no power; Minecraft checks
        // each neighbour's signal strength.
        return blockStates.entrySet().stream().anyMatch(e -> e.getValue().m_60734_().isSignalSource()
                && Math.abs(e.getKey().x() - pos.x()) + Math.abs(e.getKey().y() - pos.y()) + Math.abs(e.getKey().z() - pos.z()) == 1);
    }

    /** Spawns a mob at pos as the natural spawner does, posting MobSpawnEvent.FinalizeSpawn on the Forge bus. */
    public LivingEntity spawnMob(EntityType<?> type, BlockPos pos) {
        LivingEntity mob = new LivingEntity(type, this);
        mob.m_6034_(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        MinecraftForge.EVENT_BUS.post(new MobSpawnEvent.FinalizeSpawn(mob));
        return mob;
    }
}

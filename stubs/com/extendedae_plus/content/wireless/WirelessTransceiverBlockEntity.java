// Stand-in for the wireless transceiver mod's block entity, the target of a mixin.
package com.extendedae_plus.content.wireless;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class WirelessTransceiverBlockEntity extends BlockEntity {
    public void updateState() {
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, WirelessTransceiverBlockEntity blockEntity) {
        blockEntity.updateState();
    }
}

/*
 * Applies the same guard to the plain wireless transceiver block entity, wrapping its updateState
 * and static serverTick. The original body runs only when the level is a ServerLevel and its
 * server passes the running and thread checks; otherwise the wrapper returns silently. @Pseudo
 * tolerates a missing target class, and remap is off for the foreign target.
 */
package top.norbedex.serverpatch.mixin;

import com.extendedae_plus.content.wireless.WirelessTransceiverBlockEntity;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;

@Pseudo
@Mixin(value = WirelessTransceiverBlockEntity.class, remap = false)
public class MixinWirelessTransceiverBlockEntity {

    @WrapMethod(method = "updateState")
    private void SP$onUpdateState(Operation<Void> original) {
        // The cast through Object is needed because this mixin class does not extend the target,
        // while this refers to the target instance at runtime.
        WirelessTransceiverBlockEntity instance = (WirelessTransceiverBlockEntity) (Object) this;
        Level level = instance.m_58904_();
        // only run on the server thread
        if (level instanceof ServerLevel serverLevel) {
            MinecraftServer server = serverLevel.m_7654_();
            // Skips the original on client levels, a null or stopped server, or off the server
            // thread.
            if (server != null && server.m_130010_() && server.m_18695_())  {
                original.call();
            }
        }
    }

    /**
     * The static wrapper mirrors the serverTick parameters with the Operation added last, and the
     * same four values are handed back to the original.
     */
    @WrapMethod(method = "serverTick")
    private static void SP$onServerTick(Level level, BlockPos pos, BlockState state, WirelessTransceiverBlockEntity be, Operation<Void> original){
        if (level instanceof ServerLevel serverLevel) {
            MinecraftServer server = serverLevel.m_7654_();
            if (server.m_130010_() && server.m_18695_()) {
                // When this call does not run, no part of the original serverTick executes for
                // that tick.
                original.call(level, pos, state, be);
            }
        }
    }

}

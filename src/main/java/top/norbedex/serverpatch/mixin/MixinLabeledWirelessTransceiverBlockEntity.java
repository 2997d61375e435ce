/*
 * Wraps the instance method updateState and the static method serverTick of the labeled wireless
 * transceiver block entity, so each original body runs only on a ServerLevel whose server passes
 * the running and thread checks. Otherwise the call returns without doing anything. @Pseudo lets
 * the mixin apply without failing when the target class is absent. remap is off because the target
 * belongs to another mod.
 */
package top.norbedex.serverpatch.mixin;

import com.extendedae_plus.content.wireless.LabeledWirelessTransceiverBlockEntity;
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
@Mixin(value = LabeledWirelessTransceiverBlockEntity.class, remap = false)
public class MixinLabeledWirelessTransceiverBlockEntity {

    @WrapMethod(method = "updateState")
    private void SP$onUpdateState(Operation<Void> original) {
        // The cast goes through Object because the mixin class is not declared as a subtype of the
        // target, even though this is the target instance at runtime.
        LabeledWirelessTransceiverBlockEntity instance = (LabeledWirelessTransceiverBlockEntity) (Object) this;
        Level level = instance.m_58904_();
        // only run on the server thread
        if (level instanceof ServerLevel serverLevel) {
            MinecraftServer server = serverLevel.m_7654_();
            // The original call is skipped on client levels, when the server is null or not
            // running, or off the server thread.
            if (server != null && server.m_130010_() && server.m_18695_()) {
                original.call();
            }
        }

    }

    /**
     * The static wrapper takes the same parameters as serverTick plus the Operation, and must pass
     * them back to run the original.
     */
    @WrapMethod(method = "serverTick")
    private static void SP$onServerTick(Level level, BlockPos pos, BlockState state, LabeledWirelessTransceiverBlockEntity be, Operation<Void> original){
        if (level instanceof ServerLevel serverLevel) {
            MinecraftServer server = serverLevel.m_7654_();
            if (server.m_130010_() && server.m_18695_()) {
                // The arguments are forwarded unchanged; returning without this call skips that
                // whole tick of the original.
                original.call(level, pos, state, be);
            }
        }
    }
}

/*
 * Handles right-clicks on the ore machine block and opens its menu for the player. The registry id
 * of the block directly below the machine is sent to the client only if it is in the config's copy
 * list; otherwise an empty string is sent. A powered flag taken at the machine position follows it
 * in the same extra data. The client-side factory registered in SPMenuTypes reads that buffer back
 * in the same order.
 */
package top.norbedex.serverpatch.core.event;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

import top.norbedex.serverpatch.config.OreMachineConfig;
import top.norbedex.serverpatch.content.gui.OreMachineMenu;
import top.norbedex.serverpatch.core.register.SPBlocks;

@Mod.EventBusSubscriber(modid = "ltdserverpatch", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class OreMachineEvents {
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.@NotNull RightClickBlock event) {
        if (event.getLevel().m_5776_()) return;

        Level level = event.getLevel();
        BlockPos pos = event.getPos();

        if (level.m_8055_(pos).m_60713_(SPBlocks.ORE_MACHINE.get()) &&
                event.getItemStack().m_41619_()) {

            BlockState stateUnder = level.m_8055_(pos.m_7495_());
            // requireNonNull throws if the registry has no key for the block below, so a null id
            // is never written to the buffer.
            String oreId = Objects.requireNonNull(ForgeRegistries.BLOCKS.getKey(stateUnder.m_60734_())).toString();
            // only blocks listed in the config are sent to the menu
            if (!OreMachineConfig.CAN_COPY_BLOCK.get().contains(oreId)) {
                // A block that is not listed still opens the menu, just with an empty id; for
                // example, an unlisted block below becomes "" in the buffer.
                oreId = "";
            }

            ServerPlayer player = (ServerPlayer) event.getEntity();
            // The lambda can only capture effectively final locals, and oreId may be reassigned
            // above, so a final copy is captured instead.
            String finalOreId = oreId;
            boolean powered = level.m_276867_(pos);

            // The server builds its menu with the two-argument constructor, while the client
            // builds its menu from this buffer. The string must be written before the boolean to
            // match the order in which the client reads them.
            NetworkHooks.openScreen(
                    player,
                    new SimpleMenuProvider(
                            (windowId, inventory, p) -> new OreMachineMenu(windowId, inventory),
                            Component.m_237115_("block.ltdserverpatch.ore_machine")
                    ),
                    buf -> {
                        buf.m_130070_(finalOreId);
                        buf.writeBoolean(powered);
                    }
            );
        }
    }
}

/*
 * On client setup, binds the ore machine menu type to OreMachineScreen, so a menu of that type
 * opened by the server is shown with a screen built from the menu, player inventory and title.
 */
package top.norbedex.serverpatch.core.event;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import top.norbedex.serverpatch.content.gui.OreMachineScreen;
import top.norbedex.serverpatch.core.register.SPMenuTypes;

@Mod.EventBusSubscriber(modid = "ltdserverpatch", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {
    @SubscribeEvent
    public static void onClientInit(FMLClientSetupEvent event) {
        // enqueueWork runs the binding on the main thread after the parallel setup dispatch
        // instead of inside it.
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(SPMenuTypes.ORE_MACHINE.get(),
                    (menu, inv, title) -> new OreMachineScreen(menu, inv, title));
        });
    }
}

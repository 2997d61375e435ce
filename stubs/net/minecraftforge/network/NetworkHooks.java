// Stand-in for Forge's NetworkHooks.openScreen: the client menu built from the server's buffer, and its screen.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    /**
     * Window id is fixed at 1 and the screen opens in the same process; Forge sends a packet to
     * the client.
     */
    public static void openScreen(ServerPlayer player, SimpleMenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        player.containerMenu = provider.createMenu(1, player.inventory, player);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        extraDataWriter.accept(buf);
        AbstractContainerMenu clientMenu = player.containerMenu.getType().create(1, player.inventory, buf);
        Minecraft.getInstance().setScreen(MenuScreens.create(clientMenu, player.inventory, provider.title()));
    }
}

// Stand-in for Minecraft's client: holds the open screen, in a 427x240 window.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen screen;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // init always gets a fixed 427x240 size. Minecraft passes the window's scaled size
        // instead.
        if (screen != null) screen.init(427, 240);
    }
}

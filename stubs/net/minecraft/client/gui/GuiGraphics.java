// Stand-in for Minecraft's GuiGraphics: records what a screen draws, so a run can print it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<Drawn> drawn = new ArrayList<>();

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        drawn.add(new Drawn("fill", x2 - x1 + "x" + (y2 - y1), x1, y1, color));
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        drawn.add(new Drawn("blit", texture.toString(), x, y, 0));
    }

    public void m_280480_(ItemStack stack, int x, int y) {
        drawn.add(new Drawn("item", stack.m_41720_().toString(), x, y, 0));
    }

    /**
     * The body is empty, so nothing is recorded, although in Minecraft this method draws onto the
     * screen.
     */
    public void m_280370_(Font font, ItemStack stack, int x, int y) {
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        drawn.add(new Drawn("text", text.getString(), x, y, color));
        return x;
    }

    public void m_280153_(Font font, ItemStack stack, int x, int y) {
        drawn.add(new Drawn("tooltip", stack.m_41720_().toString(), x, y, 0));
    }

    public record Drawn(String kind, String what, int x, int y, int color) {
    }
}

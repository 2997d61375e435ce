// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component f_96539_;
    protected final Font f_96547_ = new Font();
    public int width;
    public int height;

    protected Screen(Component title) {
        f_96539_ = title;
    }

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        m_7856_();
    }

    protected void m_7856_() {
    }

    /**
     * Draws nothing here, whereas Minecraft's Screen renders its added widgets.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    public void m_280273_(GuiGraphics graphics) {
    }

    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        return false;
    }
}

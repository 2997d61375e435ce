/*
 * Client screen for the ore machine that draws a scrollable seven-column grid with the icon of
 * every id in CAN_COPY_BLOCK, a status block for the chosen ore, redstone and working state, and
 * the player inventory below. m_7856_ sizes the screen and counts the grid rows; m_7286_ draws the
 * grid and scroll bar, m_6050_ moves scrollOffset, and m_280072_ repeats the grid math to find the
 * hovered icon for its tooltip. The displayed ore and power state come from the menu.
 */
package top.norbedex.serverpatch.content.gui;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

import top.norbedex.serverpatch.config.OreMachineConfig;

public class OreMachineScreen extends AbstractContainerScreen<OreMachineMenu> {

    /** 每行显示的物品格子数 */
    private static final int ITEMS_PER_ROW = 7;

    /**
     * 玩家背包 GUI 贴图，取其底部区域作为背包区背景。
     */
    private static final ResourceLocation INVENTORY_BG =
            new ResourceLocation("textures/gui/container/inventory.png");

    /** 当前滚动行偏移（第一个可见行的索引） */
    private int scrollOffset = 0;
    /** 矿石列表总行数 */
    private int totalRows = 0;

    public OreMachineScreen(OreMachineMenu menu, Inventory playerInv, Component title) {
        super(menu, playerInv, title);
    }

    @Override
    protected void m_7856_() {
        List<? extends String> ores = OreMachineConfig.CAN_COPY_BLOCK.get();
        // Ceiling division: the nine default entries give (9 + 6) / 7 = 2 rows, while an empty
        // list gives 0 rows and draws no grid.
        totalRows       = (ores.size() + ITEMS_PER_ROW - 1) / ITEMS_PER_ROW;
        // Seven cells need 7 x 18 + 26 = 152 pixels, so the width stays at its 176 minimum unless
        // ITEMS_PER_ROW grows.
        f_97726_        = Math.max(176, ITEMS_PER_ROW * OreMachineMenu.ITEM_SIZE + 26);
        f_97727_        = OreMachineMenu.IMAGE_HEIGHT;
        // 每次 init 重置滚动位置
        scrollOffset    = 0;
        // The size fields are assigned before super.m_7856_() runs so that the superclass works
        // with the new values.
        super.m_7856_();
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        // m_280072_ runs last so that its tooltips draw over the grid and slots drawn before it.
        m_280072_(graphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // 主背景 + 边框
        graphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, 0xC0101010);
        // The second rectangle is inset by one pixel on each side, leaving a one-pixel frame in
        // the outer colour.
        graphics.m_280509_(f_97735_ + 1, f_97736_ + 1, f_97735_ + f_97726_ - 1, f_97736_ + f_97727_ - 1, 0xC0222222);

        // 玩家背包区域：取 inventory.png 从 v=83 开始的 91px 高区域
        int invLeft = f_97735_;
        int invTop  = f_97736_ + OreMachineMenu.INV_Y - 1;
        int invW    = f_97726_;
        int invH    = 91;
        graphics.m_280218_(INVENTORY_BG, invLeft, invTop, 0, 83, invW, invH);

        List<? extends String> ores   = OreMachineConfig.CAN_COPY_BLOCK.get();
        String current                = f_97732_.getCurrentOre();

        int x = f_97735_ + 8;
        int y = f_97736_ + OreMachineMenu.GRID_START_Y;

        int visibleRows = Math.min(totalRows, OreMachineMenu.MAX_VISIBLE_ROWS);

        for (int row = 0; row < visibleRows; row++) {
            for (int col = 0; col < ITEMS_PER_ROW; col++) {
                // Rows are shifted by scrollOffset before indexing; with scrollOffset 1, row 0,
                // column 2 shows entry 9. The break ends only the current row once the list runs
                // out.
                int idx = (row + scrollOffset) * ITEMS_PER_ROW + col;
                if (idx >= ores.size()) break;

                int itemX = x + col * OreMachineMenu.ITEM_SIZE;
                int itemY = y + row * OreMachineMenu.ITEM_SIZE;

                // 渲染物品图标
                String[] parts = ores.get(idx).split(":", 2);
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(parts[0], parts[1]));
                // Ids with no registered item, or one equal to Items.f_41852_, become
                // ItemStack.f_41583_; their cell stays blank but still takes its place in the
                // grid.
                ItemStack stack = (item != null && item != Items.f_41852_)
                        ? new ItemStack(item) : ItemStack.f_41583_;

                // 高亮当前选中的矿石
                if (!current.isEmpty() && ores.get(idx).equals(current)) {
                    graphics.m_280509_(itemX - 1, itemY - 1, itemX + 17, itemY + 17, 0x8800CC00);
                }

                if (!stack.m_41619_()) {
                    graphics.m_280480_(stack, itemX, itemY);
                    graphics.m_280370_(f_96547_, stack, itemX, itemY);
                }
            }
        }

        // 滚动条（如果需要）
        if (totalRows > OreMachineMenu.MAX_VISIBLE_ROWS) {
            int scrollBarX    = f_97735_ + f_97726_ - 6;
            // With more than six rows, visibleRows is 6 and the track is 108 pixels high. For 10
            // rows the thumb is max(8, 108 x 6 / 10) = 64 pixels, and at the largest offset, 4, it
            // starts 43 pixels down and ends inside the track.
            int scrollBarH    = visibleRows * OreMachineMenu.ITEM_SIZE;
            int thumbH        = Math.max(8, scrollBarH * OreMachineMenu.MAX_VISIBLE_ROWS / totalRows);
            int thumbY        = f_97736_ + OreMachineMenu.GRID_START_Y
                    + scrollOffset * scrollBarH / totalRows;
            graphics.m_280509_(scrollBarX, f_97736_ + OreMachineMenu.GRID_START_Y,
                    scrollBarX + 4, f_97736_ + OreMachineMenu.GRID_START_Y + scrollBarH, 0x88333333);
            graphics.m_280509_(scrollBarX, thumbY, scrollBarX + 4, thumbY + thumbH, 0x88CCCCCC);
        }
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        if (totalRows > OreMachineMenu.MAX_VISIBLE_ROWS) {
            // Each call moves one row against the sign of delta, clamped to 0 through totalRows -
            // 6; with 10 rows, scrolling past offset 4 stays at 4. Returning true keeps the event
            // from reaching super.
            scrollOffset = Math.max(0, Math.min(scrollOffset - (int) Math.signum(delta),
                    totalRows - OreMachineMenu.MAX_VISIBLE_ROWS));
            return true;
        }
        // With six rows or fewer the grid cannot scroll, so the event goes to super.
        return super.m_6050_(mouseX, mouseY, delta);
    }

    @Override
    protected void m_280003_(@NotNull GuiGraphics graphics, int mouseX, int mouseY) {
        // 容器标题
        graphics.m_280614_(f_96547_, f_96539_, f_97728_, f_97729_, 0xE0E0E0, false);

        // 当前矿石标签（位于标题下方）
        String current  = f_97732_.getCurrentOre();
        int statusX     = f_97728_;
        int statusY     = f_97729_ + 12;
        Component oreText = current.isEmpty()
                ? Component.m_237115_("gui.ltdserverpatch.ore_machine.current_ore.none")
                : Component.m_237110_("gui.ltdserverpatch.ore_machine.current_ore", current);
        graphics.m_280614_(f_96547_, oreText, statusX, statusY, 0xB0B0B0, false);
        statusY += 11;

        // 红石信号列
        boolean powered = f_97732_.isPowered();
        // Both values come from the menu's final fields, so these lines show the state the menu
        // was built with and do not change while the screen is open.
        Component powerOnOff = Component.m_237115_(powered ? "gui.ltdserverpatch.ore_machine.redstone.on" : "gui.ltdserverpatch.ore_machine.redstone.off");
        graphics.m_280614_(f_96547_, Component.m_237110_("gui.ltdserverpatch.ore_machine.redstone", powerOnOff),
                statusX, statusY, powered ? 0x55FF55 : 0xFF5555, false);
        statusY += 11;

        // 工作状态列：有矿石选择 且 有红石信号 → 正在工作
        boolean working = !current.isEmpty() && powered;
        Component statusValue = Component.m_237115_(working ? "gui.ltdserverpatch.ore_machine.status.working" : "gui.ltdserverpatch.ore_machine.status.idle");
        graphics.m_280614_(f_96547_, Component.m_237110_("gui.ltdserverpatch.ore_machine.status", statusValue),
                statusX, statusY, working ? 0x55FF55 : 0xFF5555, false);

        // 玩家背包标签（位于背包区域上方）
        graphics.m_280614_(f_96547_, Component.m_237115_("container.inventory"), f_97728_, OreMachineMenu.INV_Y - 11, 0x404040, false);
    }

    /** 重写以在矿石格子上显示物品 tooltip */
    @Override
    protected void m_280072_(@NotNull GuiGraphics graphics, int mouseX, int mouseY) {
        // super.m_280072_ runs first so that slot tooltips keep working; the grid check below
        // repeats the index and position math of m_7286_, so the two must change together.
        super.m_280072_(graphics, mouseX, mouseY);

        List<? extends String> ores = OreMachineConfig.CAN_COPY_BLOCK.get();
        int x = f_97735_ + 8;
        int y = f_97736_  + OreMachineMenu.GRID_START_Y;
        int visibleRows = Math.min(totalRows, OreMachineMenu.MAX_VISIBLE_ROWS);

        for (int row = 0; row < visibleRows; row++) {
            for (int col = 0; col < ITEMS_PER_ROW; col++) {
                int idx = (row + scrollOffset) * ITEMS_PER_ROW + col;
                if (idx >= ores.size()) break;
                int itemX = x + col * OreMachineMenu.ITEM_SIZE;
                int itemY = y + row * OreMachineMenu.ITEM_SIZE;
                // Only the 16-pixel icon area counts as a hit, not the full 18-pixel cell, and
                // after a hit the break leaves the current row.
                if (mouseX >= itemX && mouseX < itemX + 16 &&
                        mouseY >= itemY && mouseY < itemY + 16) {
                    String[] parts = ores.get(idx).split(":", 2);
                    Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(parts[0], parts[1]));
                    if (item != null && item != Items.f_41852_) {
                        graphics.m_280153_(f_96547_, new ItemStack(item), mouseX, mouseY);
                    }
                    break;
                }
            }
        }
    }

}

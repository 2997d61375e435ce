/*
 * Container menu for the ore machine that holds only the player's 36 inventory slots plus two
 * read-only values, the chosen ore id and the redstone flag, for OreMachineScreen to display. The
 * layout constants are package-private so that the screen places its grid and labels against the
 * same pixel positions.
 */
package top.norbedex.serverpatch.content.gui;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

import top.norbedex.serverpatch.core.register.SPMenuTypes;

public class OreMachineMenu extends AbstractContainerMenu {

    // 布局常量，与 Screen 对应
    static final int GRID_START_Y  = 50;   // 矿石列表起始 Y（相对于 Screen 左上角）
    static final int MAX_VISIBLE_ROWS = 6; // 可见行数
    static final int ITEM_SIZE     = 18;   // 每条格子像素大小
    static final int INV_Y         = 170;  // 玩家背包起始 Y（相对于 Screen 左上角）
    static final int HOTBAR_Y      = 228;  // 玩家快捷栏 Y

    static final int IMAGE_HEIGHT  = 256;  // imageHeight

    /** 当前选择的矿石 ID（由服务端发包同步到客户端） */
    private final String currentOre;
    /** 是否有红石信号 */
    private final boolean powered;

    // 无额外数据的构造函数
    public OreMachineMenu(int containerId, Inventory playerInv) {
        super(SPMenuTypes.ORE_MACHINE.get(), containerId);
        this.currentOre = "";
        this.powered    = false;
        addPlayerSlots(playerInv);
    }

    // 客户端构造函数（FriendlyByteBuf 来自服务端发包）
    public OreMachineMenu(int containerId, Inventory playerInv, @NotNull FriendlyByteBuf extraData) {
        super(SPMenuTypes.ORE_MACHINE.get(), containerId);
        // The buffer must hold the string first and then the boolean, because they are read in
        // that order.
        this.currentOre = extraData.m_130277_();
        this.powered    = extraData.readBoolean();
        addPlayerSlots(playerInv);
    }

    /**
     * Main inventory slots use indices 9 to 35 and the hotbar uses 0 to 8; for example, row 2,
     * column 8 maps to index 35 at x 152, y 206, and the hotbar at y 228 sits 4 pixels below the
     * last row's bottom edge at 224.
     */
    private void addPlayerSlots(Inventory playerInv) {
        // Player inventory (3 rows × 9)
        for (int row = 0; row < 3; ++row)
            for (int col = 0; col < 9; ++col)
                this.m_38897_(new Slot(playerInv, col + row * 9 + 9,
                        8 + col * ITEM_SIZE, INV_Y + row * ITEM_SIZE));
        // Player hotbar (1 row × 9)
        for (int col = 0; col < 9; ++col)
            this.m_38897_(new Slot(playerInv, col,
                    8 + col * ITEM_SIZE, HOTBAR_Y));
    }

    public String getCurrentOre() { return currentOre; }
    public boolean isPowered()    { return powered; }

    @Override
    public @NotNull ItemStack m_7648_(@NotNull Player player, int index) {
        // Returns ItemStack.f_41583_ for every index without touching any slot.
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(@NotNull Player player) {
        return true;
    }
}

// Stand-in for Forge's ItemStackHandler: slots holding stacks of up to 64, with insert and extract.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    private static final int LIMIT = 64;
    private final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
    }

    public int getSlots() {
        return stacks.length;
    }

    public ItemStack getStackInSlot(int slot) {
        return stacks[slot];
    }

    public int getSlotLimit(int slot) {
        return LIMIT;
    }

    /** Returns what did not fit. */
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_()) return ItemStack.f_41583_;
        ItemStack existing = stacks[slot];
        // Compares items only; Forge also requires their tags to match.
        if (!existing.m_41619_() && existing.m_41720_() != stack.m_41720_()) return stack;
        // Room ignores the item's own maximum stack size, which Forge also applies.
        int room = getSlotLimit(slot) - existing.m_41613_();
        if (room <= 0) return stack;
        int moved = Math.min(room, stack.m_41613_());
        if (!simulate) stacks[slot] = stack.m_255036_(existing.m_41613_() + moved);
        return moved < stack.m_41613_() ? stack.m_255036_(stack.m_41613_() - moved) : ItemStack.f_41583_;
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks[slot];
        int moved = Math.min(Math.min(amount, LIMIT), existing.m_41613_());
        if (moved <= 0) return ItemStack.f_41583_;
        if (!simulate) stacks[slot] = moved == existing.m_41613_() ? ItemStack.f_41583_ : existing.m_255036_(existing.m_41613_() - moved);
        return existing.m_255036_(moved);
    }
}

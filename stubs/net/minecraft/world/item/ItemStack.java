// Stand-in for Minecraft's ItemStack: an item and a count; air or a count of 0 is empty.
package net.minecraft.world.item;

/**
 * Carries no NBT tag, unlike Minecraft's ItemStack, so copies here keep only item and count.
 */
public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() {
        return item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41769_(int increment) {
        count += increment;
    }

    public ItemStack m_255036_(int count) {
        return new ItemStack(item, count);
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}

// Stand-in for Minecraft's Player: its inventory, the item in its main hand and its open menu.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final Inventory inventory = new Inventory(this);
    public ItemStack mainHandItem = ItemStack.f_41583_;
    public AbstractContainerMenu containerMenu;

    public Player(Level level) {
        // Each player gets a new unregistered type; Minecraft's players share one.
        super(new EntityType<>(MobCategory.MISC), level);
    }
}

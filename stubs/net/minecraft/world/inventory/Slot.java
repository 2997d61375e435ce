// Stand-in for Minecraft's Slot: an inventory index at a place on the screen.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public record Slot(Inventory container, int index, int x, int y) {
}

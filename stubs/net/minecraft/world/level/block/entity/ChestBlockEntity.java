// Stand-in for Minecraft's chest: 27 slots, offered through Forge's item handler capability.
package net.minecraft.world.level.block.entity;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

public class ChestBlockEntity extends BlockEntity {
    public ItemStackHandler items = new ItemStackHandler(27);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        // Only one fixed 27-slot handler here; Forge's chest combines both halves of a double
        // chest.
        return capability == ForgeCapabilities.ITEM_HANDLER ? LazyOptional.of(() -> items).cast() : super.getCapability(capability);
    }
}

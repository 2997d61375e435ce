/*
 * Ore machine block that copies ore items: on each call of m_213898_ it reads the registry id of
 * the block at pos.m_7495_(), and if CAN_COPY_BLOCK lists that id it adds RANDOM_TICK_ORE_INCREASE
 * items of the item registered under the same id to the item handler of the block entity at
 * pos.m_7494_(). It first tries to grow a matching stack, and places a new stack in an empty slot
 * only when no matching stack can take the items.
 */
package top.norbedex.serverpatch.content.block;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

import top.norbedex.serverpatch.config.OreMachineConfig;

public class OreMachineBlock extends Block {
    public OreMachineBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_6724_(@NotNull BlockState state) {
        return true; // 启用随机刻
    }

    @Override
    public void m_213898_(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource random) {
        // 检查该位置是否可以进行方块刻
        if (!level.m_276867_(pos)) {
            return;
        }

        // The config is read on each call, so every call uses the values loaded at that moment.
        List<? extends String> canCopyBlock = OreMachineConfig.CAN_COPY_BLOCK.get();
        int increaseAmount = OreMachineConfig.RANDOM_TICK_ORE_INCREASE.get();

        BlockState belowState = level.m_8055_(pos.m_7495_());
        String belowId = Objects.requireNonNull(ForgeRegistries.BLOCKS.getKey(belowState.m_60734_())).toString();

        // Only the first entry equal to belowId is used; the break at the end of the loop body
        // ends the loop even when abovePos has no item handler.
        for (String canCopyBlockId : canCopyBlock) {
            if (!belowId.equals(canCopyBlockId)) continue;

            BlockPos abovePos = pos.m_7494_();
            IItemHandler handler = level.m_7702_(abovePos) != null ?
                    Objects.requireNonNull(level.m_7702_(abovePos)).getCapability(ForgeCapabilities.ITEM_HANDLER)
                            .orElse(null) : null;

            if (handler != null) {
                boolean added = false;
                for (int slot = 0; slot < handler.getSlots(); slot++) {
                    ItemStack stack = handler.getStackInSlot(slot);
                    if (!stack.m_41619_()) {
                        String itemId = Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(stack.m_41720_())).toString();
                        // A stack grows only if it stays within 64 and the slot takes the extra
                        // items. With the default increase of 4, a stack of 61 is skipped and
                        // later slots are tried.
                        if (itemId.equals(canCopyBlockId) && stack.m_41613_() + increaseAmount <= 64
                                && handler.insertItem(slot, stack.m_255036_(increaseAmount), true).m_41619_()) {
                            // The stack is taken out with extractItem and put back grown, so the
                            // change goes through the handler instead of editing the stack
                            // returned by getStackInSlot; the simulated insert above has already
                            // shown that the slot accepts the extra count.
                            ItemStack extracted = handler.extractItem(slot, stack.m_41613_(), false);
                            extracted.m_41769_(increaseAmount);
                            handler.insertItem(slot, extracted, false);
                            added = true;
                            break;
                        }
                    }
                }

                if (!added) {
                    // The entry is split at its first colon into namespace and path; the same
                    // string serves as both block id and item id, so nothing is added unless an
                    // item is registered under it.
                    String[] parts = canCopyBlockId.split(":", 2);
                    Item oreItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(parts[0], parts[1]));

                    if (oreItem != null && oreItem != Items.f_41852_) {
                        ItemStack newStack = new ItemStack(oreItem, increaseAmount);

                        // Only the first empty slot is tried; when every slot holds something,
                        // this call adds nothing.
                        for (int slot = 0; slot < handler.getSlots(); slot++) {
                            if (handler.getStackInSlot(slot).m_41619_()) {
                                handler.insertItem(slot, newStack, false);
                                break;
                            }
                        }
                    }
                }
            }
            break;
        }
    }

}

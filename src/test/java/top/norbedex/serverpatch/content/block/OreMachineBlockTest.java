/*
 * Drives the ore machine through random ticks in a small server level and reads the first three
 * slots of a chest above it to see which ore was added. place builds the scene: the machine over a
 * chosen block, with a redstone block beside it when powered, and this test's chest set as the
 * block entity one above. The increase override is cleared after each test so it does not leak
 * into the next.
 */
package top.norbedex.serverpatch.content.block;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import top.norbedex.serverpatch.config.OreMachineConfig;

class OreMachineBlockTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * JUnit makes a new instance for each test, so every test gets its own level and chest.
     */
    private final ServerLevel level = new ServerLevel(new MinecraftServer());
    private final ChestBlockEntity chest = new ChestBlockEntity();

    private void place(String below, boolean powered) throws Exception {
        Example.load();
        Example.placeOreMachine(level, POS, below, powered);
        // The chest is set again on every call, so a second place in one test still ticks into the
        // same chest.
        level.setBlockEntity(POS.m_7494_(), chest);
    }

    private String slots() {
        return chest.items.getStackInSlot(0) + ", " + chest.items.getStackInSlot(1) + ", " + chest.items.getStackInSlot(2);
    }

    @AfterEach
    void resetConfig() {
        OreMachineConfig.RANDOM_TICK_ORE_INCREASE.set(null);
    }

    @Test
    void aMatchingStackGrowsByTheIncreaseReadOnEveryTick() throws Exception {
        place("minecraft:gold_ore", true);
        // The first tick adds the default 4 and the second adds the overridden 10, giving 14; the
        // increase is therefore read on each tick, not kept from when the block was made.
        level.randomTick();
        OreMachineConfig.RANDOM_TICK_ORE_INCREASE.set(10);
        level.randomTick();
        assertEquals("14 minecraft:gold_ore, 0 minecraft:air, 0 minecraft:air", slots());
    }

    @Test
    void aNewStackGoesToTheFirstEmptySlotPastOtherItemsAndAStackThatWouldPass64() throws Exception {
        place("minecraft:gold_ore", true);
        chest.items.insertItem(0, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("iron_ore"))), false);
        chest.items.insertItem(1, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("gold_ore")), 61), false);
        // Slot 0 holds iron ore and slot 1 holds 61 gold ore, and 61 + 4 = 65 would pass 64, so
        // the 4 new ores go into empty slot 2 and slot 1 is left at 61.
        level.randomTick();
        assertEquals("1 minecraft:iron_ore, 61 minecraft:gold_ore, 4 minecraft:gold_ore", slots());
    }

    @Test
    void aStackIsNotGrownPastTheSlotLimitOfTheInventoryAbove() throws Exception {
        place("minecraft:gold_ore", true);
        // This handler caps every slot at 16; 14 + 4 = 18 would pass that cap, so the 4 go into
        // slot 1 instead of topping up slot 0.
        chest.items = new ItemStackHandler(3) {
            @Override
            public int getSlotLimit(int slot) {
                return 16;
            }
        };
        chest.items.insertItem(0, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("gold_ore")), 14), false);
        level.randomTick();
        assertEquals("14 minecraft:gold_ore, 4 minecraft:gold_ore, 0 minecraft:air", slots());
    }

    @Test
    void nothingIsAddedWithoutPowerOverAnUnlistedBlockOrWithoutAnInventoryAbove() throws Exception {
        // First unpowered over gold ore, then powered over iron ore, which the defaults do not
        // list; neither tick may add anything, so slot 0 stays empty.
        place("minecraft:gold_ore", false);
        level.randomTick();
        place("minecraft:iron_ore", true);
        level.randomTick();
        assertTrue(chest.items.getStackInSlot(0).m_41619_());
        place("minecraft:gold_ore", true);
        // A plain BlockEntity above, in place of the chest, must make the tick add nothing without
        // throwing.
        level.setBlockEntity(POS.m_7494_(), new BlockEntity());
        assertDoesNotThrow(level::randomTick);
    }
}

/*
 * Checks that loading the mod registers the ore machine's block, block item and menu type under
 * one id in the mod's namespace. It also checks that the biome modifier codec and the common
 * config spec are registered, and that the compat manager is built during construction and then
 * handed back.
 */
package top.norbedex.serverpatch;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import top.norbedex.serverpatch.compat.SPCompatManager;
import top.norbedex.serverpatch.config.OreMachineConfig;
import top.norbedex.serverpatch.content.block.OreMachineBlock;
import top.norbedex.serverpatch.core.register.SPMenuTypes;
import top.norbedex.serverpatch.world.AddNbtSpawnsBiomeModifier;

class LoadingTest {
    @Test
    void loadingRegistersTheMachineTheCodecAndTheCommonConfig() throws Exception {
        // Example.load does its work only on the first call and returns at once after that, so
        // calling it in each test keeps the tests independent of run order.
        Example.load();
        ResourceLocation id = new ResourceLocation(LTDServerPatch.MOD_ID, "ore_machine");
        OreMachineBlock block = assertInstanceOf(OreMachineBlock.class, ForgeRegistries.BLOCKS.getValue(id));
        // The item under the same id must hold exactly the registered block object, not a second
        // instance.
        assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(id)).block);
        assertSame(SPMenuTypes.ORE_MACHINE.get(), ForgeRegistries.MENU_TYPES.getValue(id));
        assertSame(AddNbtSpawnsBiomeModifier.CODEC, ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(LTDServerPatch.MOD_ID, "add_nbt_spawns")));
        assertSame(OreMachineConfig.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
        // These are the config's default values: nine copyable block ids and four ores added per
        // random tick.
        assertEquals(9, OreMachineConfig.CAN_COPY_BLOCK.get().size());
        assertEquals(4, OreMachineConfig.RANDOM_TICK_ORE_INCREASE.get());
    }

    @Test
    void theCompatManagerIsMadeDuringConstructionAndHandedBackAfterwards() throws Exception {
        Example.load();
        // compatManager must already be set by mod construction, and getOrCreateCompatManager must
        // return that same object rather than build a new one.
        var made = assertInstanceOf(SPCompatManager.class, CommonHandler.Game.compatManager);
        assertSame(made, CommonHandler.Game.getOrCreateCompatManager());
    }
}

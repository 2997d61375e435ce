/*
 * Registers the ore machine's block item under the same ore_machine name as the block. Its
 * supplier calls SPBlocks.ORE_MACHINE.get(), which works because Forge registers blocks before
 * items, but only if both deferred registers are attached to the mod bus.
 */
package top.norbedex.serverpatch.core.register;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SPItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "ltdserverpatch");

    public static final RegistryObject<Item> ORE_MACHINE = ITEMS.register("ore_machine", () -> new BlockItem(SPBlocks.ORE_MACHINE.get(), new Item.Properties()));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}

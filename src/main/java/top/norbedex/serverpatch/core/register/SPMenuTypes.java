/*
 * Registers the ore machine menu type. Through the IContainerFactory form, clients create
 * OreMachineMenu using its constructor that takes a window id, an inventory and the extra-data
 * buffer written in OreMachineEvents. The entry is added once register attaches MENU_TYPES to the
 * mod bus.
 */
package top.norbedex.serverpatch.core.register;

import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import top.norbedex.serverpatch.content.gui.OreMachineMenu;

public class SPMenuTypes {

    public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "ltdserverpatch");

    public static final RegistryObject<MenuType<OreMachineMenu>> ORE_MACHINE =
            MENU_TYPES.register("ore_machine", () -> {
                // Assigning the constructor reference to a typed IContainerFactory selects the
                // constructor overload that takes the buffer.
                IContainerFactory<OreMachineMenu> factory = OreMachineMenu::new;
                return new MenuType<>(factory, FeatureFlags.f_244332_);
            });

    public static void register(IEventBus modBus) {
        MENU_TYPES.register(modBus);
    }
}

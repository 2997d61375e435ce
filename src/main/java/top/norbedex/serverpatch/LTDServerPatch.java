/*
 * Mod entry point: its constructor runs when the mod is loaded, hooks the mod's registries onto
 * the mod event bus and then registers the ore machine settings as a COMMON config.
 */
package top.norbedex.serverpatch;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import top.norbedex.serverpatch.config.OreMachineConfig;
import top.norbedex.serverpatch.core.CustomBiomeModifiers;
import top.norbedex.serverpatch.core.register.SPBlocks;
import top.norbedex.serverpatch.core.register.SPItems;
import top.norbedex.serverpatch.core.register.SPMenuTypes;

@Mod(LTDServerPatch.MOD_ID)
public class LTDServerPatch {
    public static final String MOD_ID = "ltdserverpatch";
    public LTDServerPatch(){
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        CustomBiomeModifiers.register(modEventBus);
        SPBlocks.register(modEventBus);
        SPItems.register(modEventBus);
        SPMenuTypes.register(modEventBus);

        // Registering OreMachineConfig.SPEC here lets the Forge config system load the
        // CAN_COPY_BLOCK and RANDOM_TICK_ORE_INCREASE values that the block and screen read.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, OreMachineConfig.SPEC);
    }


}

/*
 * Registers the codec for the add_nbt_spawns biome modifier type under the ltdserverpatch
 * namespace, so biome modifier data naming that type decodes into AddNbtSpawnsBiomeModifier.
 */
package top.norbedex.serverpatch.core;

import com.mojang.serialization.Codec;

import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import top.norbedex.serverpatch.world.AddNbtSpawnsBiomeModifier;

public class CustomBiomeModifiers {

    public static final DeferredRegister<Codec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "ltdserverpatch");

    public static final RegistryObject<Codec<AddNbtSpawnsBiomeModifier>> ADD_NBT_SPAWNS =
            BIOME_MODIFIER_SERIALIZERS.register("add_nbt_spawns", () -> AddNbtSpawnsBiomeModifier.CODEC);

    public static void register(IEventBus modBus) {
        // This must be called during mod setup; without it the deferred register never attaches
        // and the serializer is never added to the registry.
        BIOME_MODIFIER_SERIALIZERS.register(modBus);
    }
}

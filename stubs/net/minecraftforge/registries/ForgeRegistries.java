// Stand-in for Forge's ForgeRegistries: blocks and items default to air.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.world.BiomeModifier;

public class ForgeRegistries {
    public static final Registry<Block> BLOCKS = new Registry<>(new ResourceLocation("air"));
    public static final Registry<Item> ITEMS = new Registry<>(new ResourceLocation("air"));
    public static final Registry<MenuType<?>> MENU_TYPES = new Registry<>(null);

    public static class Keys {
        public static final Registry<Codec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS = new Registry<>(null);
    }
}

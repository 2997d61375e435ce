// Stand-in for Minecraft's bootstrap: registers the vanilla content a run needs.
package net.minecraft.server;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Bootstrap {
    private static boolean done;

    public static synchronized void bootStrap() {
        if (done) return;
        done = true;
        ForgeRegistries.BLOCKS.register(new ResourceLocation("air"), Blocks.AIR);
        ForgeRegistries.ITEMS.register(new ResourceLocation("air"), Items.f_41852_);
        for (String id : new String[] {"stone", "chest", "gold_ore", "iron_ore", "coal_ore", "diamond_ore"}) {
            block(id, new Block(BlockBehaviour.Properties.m_284310_()));
        }
        block("redstone_block", new Block(BlockBehaviour.Properties.m_284310_()) {
            @Override
            public boolean isSignalSource() {
                return true;
            }
        });
        BuiltInRegistries.f_256780_.register(new ResourceLocation("zombie"), new EntityType<>(MobCategory.MONSTER));
        BuiltInRegistries.f_256780_.register(new ResourceLocation("skeleton"), new EntityType<>(MobCategory.MONSTER));
        BuiltInRegistries.f_256780_.register(new ResourceLocation("wolf"), new EntityType<>(MobCategory.CREATURE));
        BuiltInRegistries.f_256780_.register(new ResourceLocation("cow"), new EntityType<>(MobCategory.CREATURE));
        for (String id : new String[] {"plains", "forest", "desert"}) {
            Biome.REGISTRY.register(new ResourceLocation(id), new Biome());
        }
    }

    private static void block(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), new BlockItem(block, new Item.Properties()));
    }
}

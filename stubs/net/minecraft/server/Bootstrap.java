// Stand-in for Minecraft's bootstrap: registers the vanilla content a run needs.
package net.minecraft.server;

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
        // Registers only these six blocks with their items, four entity types and three biomes,
        // far fewer than Minecraft's bootstrap.
        for (String id : new String[] {"stone", "chest", "gold_ore", "iron_ore", "diamond_ore", "redstone_block"}) {
            // Every block other than redstone_block is a plain Block, so chest here has no block
            // entity, unlike Minecraft's ChestBlock.
            Block block = !id.equals("redstone_block") ? new Block(BlockBehaviour.Properties.m_284310_()) : new Block(BlockBehaviour.Properties.m_284310_()) {
                @Override
                public boolean isSignalSource() {
                    return true;
                }
            };
            ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
            ForgeRegistries.ITEMS.register(new ResourceLocation(id), new BlockItem(block, new Item.Properties()));
        }
        for (String id : new String[] {"zombie", "skeleton", "wolf", "cow"}) {
            MobCategory category = id.equals("zombie") || id.equals("skeleton") ? MobCategory.MONSTER : MobCategory.CREATURE;
            BuiltInRegistries.f_256780_.register(new ResourceLocation(id), new EntityType<>(category));
        }
        for (String id : new String[] {"plains", "forest", "desert"}) {
            Biome.REGISTRY.register(new ResourceLocation(id), new Biome());
        }
    }
}

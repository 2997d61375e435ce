// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour {
    private final BlockState defaultState = new BlockState(this);

    public Block(Properties properties) {
        super(properties);
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    public boolean isSignalSource() {
        return false;
    }

    @Override
    public String toString() {
        // Prints only the id, whereas Minecraft's Block prints it as Block{id}.
        return String.valueOf(ForgeRegistries.BLOCKS.getKey(this));
    }
}

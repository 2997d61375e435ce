/*
 * Holds the mod's block deferred register and its one block, the ore machine, built as an
 * OreMachineBlock from a chained properties object. Entries are created lazily once register
 * attaches BLOCKS to the mod event bus. SPItems and OreMachineEvents both reach the block through
 * the ORE_MACHINE RegistryObject.
 */
package top.norbedex.serverpatch.core.register;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import top.norbedex.serverpatch.content.block.OreMachineBlock;

public class SPBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "ltdserverpatch");

    /**
     * The supplier runs when block registration fires, not when the class loads, so calling
     * ORE_MACHINE.get() before then throws.
     */
    public static final RegistryObject<Block> ORE_MACHINE =
            registerBlock("ore_machine",
                    () -> new OreMachineBlock(BlockBehaviour.Properties.m_284310_()
                            .m_60978_(5.0f)
                            .m_60999_()
                            .m_60918_(SoundType.f_56743_)));

    /**
     * A thin wrapper over BLOCKS.register that keeps the concrete block type in the returned
     * RegistryObject.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        return BLOCKS.register(name, block);
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}

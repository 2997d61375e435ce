/*
 * Defines the common config spec in a static block: a list of ids the ore machine may copy and the
 * count added per random tick. SPEC is registered at mod construction, and other classes read the
 * two values through get().
 */
package top.norbedex.serverpatch.config;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class OreMachineConfig {
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> CAN_COPY_BLOCK;
    public static final ForgeConfigSpec.IntValue RANDOM_TICK_ORE_INCREASE;

    private static final List<String> DEFAULT_ORES = List.of(
            "thermal:apatite_ore",
            "thermal:cinnabar_ore",
            "thermal:sulfur_ore",
            "thermal:tin_ore",
            "thermal:lead_ore",
            "thermal:silver_ore",
            "thermal:nickel_ore",
            "maple:salt_ore",
            "minecraft:gold_ore"
    );
    private static final int DEFAULT_INCREASE = 4;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        builder.comment("Ore Machine Settings");

        // The validator only requires each entry to be a String; the block and screen later split
        // entries at their first colon.
        CAN_COPY_BLOCK = builder
                .comment("Blocks that the ore machine can duplicate when placed below it")
                .defineList(
                        "canCopyBlock", DEFAULT_ORES,
                        obj -> obj instanceof String
                );

        // The 1 to 64 range keeps a single addition within a 64-item stack.
        RANDOM_TICK_ORE_INCREASE = builder
                .comment("Amount of ore items generated per random tick (1-64)")
                .defineInRange("randomTickOreIncrease", DEFAULT_INCREASE, 1, 64);

        SPEC = builder.build();
    }
}

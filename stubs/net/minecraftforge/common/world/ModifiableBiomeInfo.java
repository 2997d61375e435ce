// Stand-in for Forge's ModifiableBiomeInfo: a biome's spawns, rebuilt by running the biome modifiers phase by phase.
package net.minecraftforge.common.world;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public class ModifiableBiomeInfo {
    private BiomeInfo.Builder modified = new BiomeInfo.Builder();

    public MobSpawnSettingsBuilder getMobSpawnSettings() {
        return modified.getMobSpawnSettings();
    }

    /**
     * Starts from an empty builder here, while Forge starts from a copy of the biome's original
     * info.
     */
    public void applyBiomeModifiers(Holder<Biome> biome, List<BiomeModifier> modifiers) {
        BiomeInfo.Builder builder = new BiomeInfo.Builder();
        for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) {
            for (BiomeModifier modifier : modifiers) modifier.modify(biome, phase, builder);
        }
        modified = builder;
    }

    public static class BiomeInfo {
        public static class Builder {
            private final MobSpawnSettingsBuilder mobSpawnSettings = new MobSpawnSettingsBuilder();

            public MobSpawnSettingsBuilder getMobSpawnSettings() {
                return mobSpawnSettings;
            }
        }
    }
}

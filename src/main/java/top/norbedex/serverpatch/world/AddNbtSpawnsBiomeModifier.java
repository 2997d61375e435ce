/*
 * Decodes a set of biomes and a list of NBT-carrying spawner entries, and in the ADD phase, for
 * each biome in that set, stores every entry's NBT and weight in CustomNbtSpawnContext and
 * registers the entry with the biome's mob spawn settings. That shared store is keyed by entity
 * type, so entries for the same type coming from several biomes or modifiers replace one another
 * there.
 */
package top.norbedex.serverpatch.world;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;
import net.minecraftforge.common.world.ModifiableBiomeInfo;

import top.norbedex.serverpatch.core.CustomBiomeModifiers;

public record AddNbtSpawnsBiomeModifier(HolderSet<Biome> biomes, List<CustomNBTSpawnerData> spawners) implements BiomeModifier {
    public static final Codec<AddNbtSpawnsBiomeModifier> CODEC = RecordCodecBuilder.create(builder -> builder.group(
            Biome.f_47432_.fieldOf("biomes").forGetter(AddNbtSpawnsBiomeModifier::biomes),
            // 使用 CustomNBTSpawnerData.CODEC 来解析 spawners 列表
            CustomNBTSpawnerData.CODEC.fieldOf("spawners").forGetter(AddNbtSpawnsBiomeModifier::spawners)
    ).apply(builder, AddNbtSpawnsBiomeModifier::new));

    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // Only the ADD phase adds entries, and m_203333_ limits the change to biomes in the
        // configured set.
        if (phase == Phase.ADD && this.biomes.m_203333_(biome)) {
            MobSpawnSettingsBuilder spawnBuilder = builder.getMobSpawnSettings();

            for (CustomNBTSpawnerData spawner : this.spawners) {
                // 将解析到的 NBT 和权重提前存储，供生成实体时获取
                CustomNbtSpawnContext.addPendingSpawn(spawner.f_48404_, spawner.nbt, spawner.weightValue);

                // 注册 SpawnerData
                spawnBuilder.m_48376_(spawner.f_48404_.m_20674_(), spawner);
            }
        }
    }

    @Override
    public Codec<? extends BiomeModifier> codec() {
        return CustomBiomeModifiers.ADD_NBT_SPAWNS.get();
    }
}

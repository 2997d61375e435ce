/*
 * Extends the spawner data with an NBT compound and a plain int copy of the weight. It also
 * supplies codecs that read either one entry or a list of entries. Each instance is registered as
 * ordinary spawner data and is also the source of a per-type NBT template.
 */
package top.norbedex.serverpatch.world;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.util.random.Weight;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class CustomNBTSpawnerData extends MobSpawnSettings.SpawnerData {
    public final CompoundTag nbt;
    public final int weightValue; // 用于存储权重值

    public CustomNBTSpawnerData(EntityType<?> type, Weight weight, int min, int max, CompoundTag nbt) {
        super(type, weight, min, max);
        this.nbt = nbt;
        // The weight is copied into an int once at construction, so CustomNbtSpawnContext can
        // store it without the Weight wrapper.
        this.weightValue = weight.m_146281_(); // 保存权重值
    }

    public static final Codec<CustomNBTSpawnerData> SINGLE_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            BuiltInRegistries.f_256780_.m_194605_().fieldOf("type").forGetter(data -> data.f_48404_),
            // 权重字段
            Weight.f_146274_.fieldOf("weight").forGetter(data -> data.m_142631_()),
            Codec.INT.fieldOf("minCount").forGetter(data -> data.f_48405_),
            Codec.INT.fieldOf("maxCount").forGetter(data -> data.f_48406_),
            // 自定义NBT字段
            CompoundTag.f_128325_.optionalFieldOf("nbt", new CompoundTag()).forGetter(data -> data.nbt)
    ).apply(instance, CustomNBTSpawnerData::new));

    /**
     * The list form is tried first, then a single object. Decoding wraps a single entry with
     * List::of, and encoding writes a one-element list back as a single object, so [x] round-trips
     * as x.
     */
    public static final Codec<List<CustomNBTSpawnerData>> CODEC = new ExtraCodecs.EitherCodec<>(
            SINGLE_CODEC.listOf(), SINGLE_CODEC
    ).xmap(
            either -> either.map(Function.identity(), List::of),
            list -> list.size() == 1 ? Either.right(list.get(0)) : Either.left(list)
    );
}

// Stand-in for Minecraft's Biome: the host's biomes, each with its Forge biome info; LIST_CODEC reads an id or a list of ids.
package net.minecraft.world.level.biome;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraftforge.common.world.ModifiableBiomeInfo;

public class Biome {
    public static final Registry<Biome> REGISTRY = new Registry<>(null);
    public static final Codec<HolderSet<Biome>> f_47432_ = json -> {
        List<Holder<Biome>> biomes = new ArrayList<>();
        Codec<Biome> byName = REGISTRY.m_194605_();
        // Reads no #tag ids, which Minecraft's biome list codec accepts.
        for (JsonElement id : json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json)) {
            biomes.add(new Holder<>(byName.parse(id)));
        }
        return new HolderSet<>(biomes);
    };

    private final ModifiableBiomeInfo modifiableBiomeInfo = new ModifiableBiomeInfo();

    public ModifiableBiomeInfo modifiableBiomeInfo() {
        return modifiableBiomeInfo;
    }
}

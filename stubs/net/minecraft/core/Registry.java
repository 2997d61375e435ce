// Stand-in for Minecraft's Registry and Forge's IForgeRegistry: ids to values, with an optional default for unknown ones.
package net.minecraft.core;

import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final ResourceLocation defaultKey;

    public Registry(ResourceLocation defaultKey) {
        this.defaultKey = defaultKey;
    }

    public <V extends T> V register(ResourceLocation id, V value) {
        // A repeated id overwrites here; Minecraft's registries reject duplicates.
        byId.put(id, value);
        return value;
    }

    public ResourceLocation getKey(T value) {
        return byId.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(defaultKey);
    }

    public T getValue(ResourceLocation id) {
        return byId.containsKey(id) ? byId.get(id) : byId.get(defaultKey);
    }

    public Set<ResourceLocation> getKeys() {
        return byId.keySet();
    }

    public Codec<T> m_194605_() {
        return json -> {
            T value = byId.get(new ResourceLocation(json.getAsString()));
            if (value == null) throw new JsonParseException("Unknown registry key: " + json);
            return value;
        };
    }
}

// Replacement for DataFixerUpper's Codec: decodes Gson JSON for real (decoding only; nothing here encodes).
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

@FunctionalInterface
public interface Codec<A> {
    Codec<Integer> INT = json -> {
        if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isNumber()) throw new JsonParseException("Not a number: " + json);
        return json.getAsInt();
    };

    A parse(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return object -> {
            if (!object.has(name)) throw new JsonParseException("No key " + name + " in " + object);
            return parse(object.get(name));
        };
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return object -> object.has(name) ? parse(object.get(name)) : defaultValue;
    }

    default Codec<List<A>> listOf() {
        return json -> {
            List<A> list = new ArrayList<>();
            for (JsonElement element : json.getAsJsonArray()) list.add(parse(element));
            return list;
        };
    }

    /**
     * The from function is ignored because nothing here encodes; in DataFixerUpper it is used for
     * encoding.
     */
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return json -> to.apply(parse(json));
    }
}

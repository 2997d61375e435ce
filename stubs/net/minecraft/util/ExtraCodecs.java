// Stand-in for Minecraft's ExtraCodecs: EitherCodec tries the first codec, then the second.
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;

public class ExtraCodecs {
    public record EitherCodec<F, S>(Codec<F> first, Codec<S> second) implements Codec<Either<F, S>> {
        public Either<F, S> parse(JsonElement json) {
            try {
                return Either.left(first.parse(json));
            } catch (RuntimeException notFirst) {
                return Either.right(second.parse(json));
            }
        }
    }
}

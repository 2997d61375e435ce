// Replacement for DataFixerUpper's RecordCodecBuilder: decodes a JSON object field by field into a record.
package com.mojang.serialization.codecs;

import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;

    public RecordCodecBuilder(MapCodec<F> field) {
        this.field = field;
    }

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    /**
     * Only two-field and five-field group overloads exist here, whereas DataFixerUpper offers them
     * for up to sixteen fields.
     */
    public static class Instance<O> {
        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
            return new P2<>(f1, f2);
        }

        public <F1, F2, F3, F4, F5> P5<O, F1, F2, F3, F4, F5> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2,
                RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4, RecordCodecBuilder<O, F5> f5) {
            return new P5<>(f1, f2, f3, f4, f5);
        }
    }

    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
        /**
         * The instance argument is ignored, and each field is decoded from the object in group
         * order.
         */
        public Codec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> function) {
            return json -> {
                var object = json.getAsJsonObject();
                return function.apply(f1.field.decode(object), f2.field.decode(object));
            };
        }
    }

    public record P5<O, F1, F2, F3, F4, F5>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2,
            RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4, RecordCodecBuilder<O, F5> f5) {
        public Codec<O> apply(Instance<O> instance, Function5<F1, F2, F3, F4, F5, O> function) {
            return json -> {
                var object = json.getAsJsonObject();
                return function.apply(f1.field.decode(object), f2.field.decode(object), f3.field.decode(object),
                        f4.field.decode(object), f5.field.decode(object));
            };
        }
    }

    public interface Function5<T1, T2, T3, T4, T5, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);
    }
}

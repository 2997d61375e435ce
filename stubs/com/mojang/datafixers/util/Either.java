// Replacement for DataFixerUpper's Either: one of two values.
package com.mojang.datafixers.util;

import java.util.function.Function;

/**
 * The accessors left() and right() return plain values here, where DataFixerUpper returns an
 * Optional.
 */
public record Either<L, R>(L left, R right) {
    public static <L, R> Either<L, R> left(L value) {
        return new Either<>(value, null);
    }

    public static <L, R> Either<L, R> right(R value) {
        return new Either<>(null, value);
    }

    public <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r) {
        return left != null ? l.apply(left) : r.apply(right);
    }
}

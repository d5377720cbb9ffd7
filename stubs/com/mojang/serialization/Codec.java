// Stand-in for DataFixerUpper's Codec: decodes a value from input in the format of the ops.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

public interface Codec<A> {
    <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);
}

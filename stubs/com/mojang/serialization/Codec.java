// Stand-in for Mojang's DataFixerUpper Codec (the host's serialization library): names how a value is saved; the host's saves copy the value.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {
    };
}

// Replacement for Fabric API's AttachmentRegistry.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.Consumer;
import java.util.function.Supplier;

import com.mojang.serialization.Codec;

import net.minecraft.class_2960;

public final class AttachmentRegistry {
    private AttachmentRegistry() {
    }

    public static <A> AttachmentType<A> createDefaulted(class_2960 id, Supplier<A> initializer) {
        return new AttachmentType<>(id, initializer, null);
    }

    public static <A> AttachmentType<A> create(class_2960 id, Consumer<Builder<A>> builder) {
        Builder<A> settings = new Builder<>();
        builder.accept(settings);
        // Keeps only the codec; Fabric's real builder also has initializer and copy-on-death
        // options.
        return new AttachmentType<>(id, null, settings.codec);
    }

    public static final class Builder<A> {
        private Codec<A> codec;

        public Builder<A> persistent(Codec<A> codec) {
            this.codec = codec;
            return this;
        }
    }
}

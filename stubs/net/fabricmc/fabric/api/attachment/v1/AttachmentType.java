// Replacement for Fabric API's AttachmentType: an id, the default value's supplier, and the codec of a persistent one (null when it is not saved).
package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;

import net.minecraft.class_2960;

public record AttachmentType<A>(class_2960 identifier, Supplier<A> initializer, Codec<A> persistentCodec) {
}

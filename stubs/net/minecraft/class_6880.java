// Stand-in for Minecraft's RegistryEntry (host): a registered value with its key.
package net.minecraft;

public record class_6880<T>(class_5321<T> key, T comp_349) {
}

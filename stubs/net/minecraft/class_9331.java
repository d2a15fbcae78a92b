// Stand-in for Minecraft's ComponentType (host): a named component kind.
package net.minecraft;

public record class_9331<T>(String name) {
}

// Stand-in for Minecraft's MapColor (host).
package net.minecraft;

public enum class_3620 {
    field_15986
}

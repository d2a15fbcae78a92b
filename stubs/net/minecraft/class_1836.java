// Stand-in for Minecraft's TooltipType (host).
package net.minecraft;

public enum class_1836 {
    NORMAL
}

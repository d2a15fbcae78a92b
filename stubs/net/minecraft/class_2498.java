// Stand-in for Minecraft's BlockSoundGroup (host).
package net.minecraft;

public enum class_2498 {
    field_22151
}

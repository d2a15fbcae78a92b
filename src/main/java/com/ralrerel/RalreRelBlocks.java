/*
 * Creates the ore block from its settings and registers it under "ralrerel:infinity_ore".
 * INFINITY_ORE stays null until register() runs, so register() must be called before any code
 * reads the field.
 */
package com.ralrerel;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class RalreRelBlocks {
    private RalreRelBlocks() {
    }

    public static class_2248 INFINITY_ORE;

    public static void register() {
        INFINITY_ORE = register(
                "infinity_ore",
                class_4970.class_2251.method_9637()
                        .method_31710(class_3620.field_15986)
                        .method_9629(3.0f, 1200.0f)
                        .method_9626(class_2498.field_22151)
                        .method_29292());
    }

    private static class_2248 register(String path, class_4970.class_2251 settings) {
        // One key is passed both to the settings (method_63500) and to the registry call. This
        // keeps the block's own id the same as the id it is registered under.
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("ralrerel", path));
        class_2248 block = new class_2248(settings.method_63500(key));
        return class_2378.method_39197(class_7923.field_41175, key, block);
    }
}

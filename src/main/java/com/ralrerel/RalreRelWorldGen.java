package com.ralrerel;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

public final class RalreRelWorldGen {

    public static final class_5321<class_6796> INFINITY_ORE_PLACED =
            class_5321.method_29179(class_7924.field_41245, class_2960.method_60655("ralrerel", "infinity_ore"));

    private RalreRelWorldGen() {}

    /**
     * Adds the placed feature ralrerel:infinity_ore to every End biome at this step. The feature
     * itself is defined under that key.
     */
    public static void register() {
        BiomeModifications.addFeature(
                BiomeSelectors.foundInTheEnd(),
                class_2893.class_2895.field_13176,
                INFINITY_ORE_PLACED
        );
    }
}

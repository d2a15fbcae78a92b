// Replacement for Fabric API's BiomeModifications: the feature additions, applied to each biome the server creates.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

public final class BiomeModifications {
    private static final List<Addition> ADDITIONS = new ArrayList<>();

    private BiomeModifications() {
    }

    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> feature) {
        ADDITIONS.add(new Addition(selector, step, feature));
    }

    /**
     * Not part of Fabric API: this stub applies each addition whose selector matches straight to a
     * biome's feature map.
     */
    public static void applyTo(BiomeSelectionContext biome, Map<class_2893.class_2895, List<class_5321<class_6796>>> features) {
        for (Addition addition : ADDITIONS) {
            if (addition.selector.test(biome)) {
                features.computeIfAbsent(addition.step, step -> new ArrayList<>()).add(addition.feature);
            }
        }
    }

    private record Addition(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> feature) {
    }
}

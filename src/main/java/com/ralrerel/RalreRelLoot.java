/*
 * Adds one extra pool offering the infinity upgrade template to a single builtin loot table
 * whenever loot tables are modified.
 */
package com.ralrerel;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_219;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;

public final class RalreRelLoot {
    private RalreRelLoot() {}

    public static void register() {
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            // Tables that don't come from a builtin source are left untouched.
            if (!source.isBuiltin()) return;
            if (class_39.field_274.equals(key)) {
                // One roll of a single entry, the template, gated by the condition built from
                // 0.6F; the pool is added beside the table's existing pools.
                class_55.class_56 pool = class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_351(class_77.method_411(RalreRelItems.INFINITY_UPGRADE_SMITHING_TEMPLATE))
                        .method_356(class_219.method_932(0.6F));
                tableBuilder.method_336(pool);
            }
        });
    }
}

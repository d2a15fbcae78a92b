// Replacement for Fabric API's LootTableEvents.
package net.fabricmc.fabric.api.loot.v3;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.LootTable;
import net.minecraft.class_5321;
import net.minecraft.class_5455;

public final class LootTableEvents {
    public static final Event<Modify> MODIFY = new Event<>(listeners -> (key, tableBuilder, source, registries) ->
            listeners.forEach(l -> l.modifyLootTable(key, tableBuilder, source, registries)));

    private LootTableEvents() {
    }

    public interface Modify {
        void modifyLootTable(class_5321<LootTable> key, LootTable.Builder tableBuilder, LootTableSource source, class_5455 registries);
    }
}

// Replacement for Fabric API's LootTableSource: where a loot table came from.
package net.fabricmc.fabric.api.loot.v3;

public enum LootTableSource {
    VANILLA,
    DATA_PACK;

    public boolean isBuiltin() {
        return this != DATA_PACK;
    }
}

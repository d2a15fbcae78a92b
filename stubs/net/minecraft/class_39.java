// Stand-in for Minecraft's LootTables (host).
package net.minecraft;

public final class class_39 {
    public static final class_5321<LootTable> field_274 =
            class_5321.method_29179(class_7924.LOOT_TABLE, class_2960.method_60655("minecraft", "chests/end_city_treasure"));

    private class_39() {
    }
}

/*
 * Item that stores a god kind and, on each inventory tick where the holder is a player, passes the
 * stack, the level's registry access and that kind to GodEnchantHelper. It adds no tooltip or use
 * behaviour of its own.
 */
package com.ralrerel.item;

import com.ralrerel.GodEnchantHelper;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

/**
 * God Spear item with the same God enchantments as other god tools (no enchanting table).
 * No item mode (no area break).
 */
public class GodSpearItem extends class_1792 {
    private final GodEnchantHelper.GodItemKind kind;

    public GodSpearItem(class_1792.class_1793 properties, GodEnchantHelper.GodItemKind kind) {
        super(properties);
        this.kind = kind;
    }

    /**
     * This and the two methods below return false for every argument.
     */
    public boolean isEnchantable(class_1799 stack) {
        return false;
    }

    public boolean canApplyAtEnchantingTable(class_1799 stack) {
        return false;
    }

    public boolean isBookEnchantable(class_1799 stack, class_1799 book) {
        return false;
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 level, class_1297 entity, class_1304 slot) {
        super.method_7888(stack, level, entity, slot);
        // Other entities holding the stack are ignored, so only player inventories trigger the
        // helper.
        if (entity instanceof class_1657) {
            GodEnchantHelper.applyGodEnchantmentsIfNeeded(stack, level.method_30349(), kind);
        }
    }
}

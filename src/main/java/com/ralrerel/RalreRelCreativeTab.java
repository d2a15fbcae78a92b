/*
 * Adds the Ralrerel items to the vanilla creative tabs through Fabric's modify-entries events.
 * Each listener appends its stacks in the order written. Gear stacks go through finishGodStack
 * only, so creative stacks get the glint, field_53695 and mace components but no enchantments and
 * no tooltip marker. Materials, the smithing template and the ore item are added as plain stacks.
 */
package com.ralrerel;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_7706;

public final class RalreRelCreativeTab {
    private RalreRelCreativeTab() {
    }

    public static void register() {
        // Combat tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register(entries -> {
                    // The stack kind passed here must match the item, because finishGodStack only
                    // sets the mace component when the kind is MACE.
                    entries.method_45420(stack(RalreRelItems.GOD_SWORD, GodEnchantHelper.GodItemKind.SWORD));
                    entries.method_45420(stack(RalreRelItems.GOD_MACE, GodEnchantHelper.GodItemKind.MACE));
                    entries.method_45420(stack(RalreRelItems.GOD_SPEAR, GodEnchantHelper.GodItemKind.SPEAR));

                    // Armor
                    entries.method_45420(stack(RalreRelItems.GOD_HELMET, GodEnchantHelper.GodItemKind.HELMET));
                    entries.method_45420(stack(RalreRelItems.GOD_CHESTPLATE, GodEnchantHelper.GodItemKind.CHESTPLATE));
                    entries.method_45420(stack(RalreRelItems.GOD_LEGGINGS, GodEnchantHelper.GodItemKind.LEGGINGS));
                    entries.method_45420(stack(RalreRelItems.GOD_BOOTS, GodEnchantHelper.GodItemKind.BOOTS));
                });

        // Tools
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
                .register(entries -> {
                    entries.method_45420(stack(RalreRelItems.GOD_PICKAXE, GodEnchantHelper.GodItemKind.PICKAXE));
                    entries.method_45420(stack(RalreRelItems.GOD_AXE, GodEnchantHelper.GodItemKind.AXE));
                    entries.method_45420(stack(RalreRelItems.GOD_SHOVEL, GodEnchantHelper.GodItemKind.SHOVEL));
                    entries.method_45420(stack(RalreRelItems.GOD_HOE, GodEnchantHelper.GodItemKind.HOE));

                    // Materials are added as plain stacks without any Ralrerel components.
                    entries.method_45420(new class_1799(RalreRelItems.INFINITY_SCRAP));
                    entries.method_45420(new class_1799(RalreRelItems.INFINITY_INGOT));
                });

        // Smithing template in the ingredients tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062)
                .register(entries -> {
                    entries.method_45420(new class_1799(RalreRelItems.INFINITY_UPGRADE_SMITHING_TEMPLATE));
                });

        // Ore in the natural blocks tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743)
                .register(entries -> {
                    // Uses RalreRelItems.INFINITY_ORE_ITEM, not the block from RalreRelBlocks,
                    // because creative entries take item stacks.
                    entries.method_45420(new class_1799(RalreRelItems.INFINITY_ORE_ITEM));
                });
    }

    /**
     * Wraps a fresh one-item stack in finishGodStack. applyGodEnchantmentsIfNeeded needs
     * registries, and this listener does not pass any.
     */
    private static class_1799 stack(class_1792 item, GodEnchantHelper.GodItemKind kind) {
        return GodEnchantHelper.finishGodStack(new class_1799(item), kind);
    }
}

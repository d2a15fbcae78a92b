/*
 * Generic item for several god tool kinds. It hands each player-held stack to GodEnchantHelper on
 * inventory ticks, except while that exact stack is being used. For axe, shovel and pickaxe kinds,
 * it adds two area-mode tooltip lines.
 */
package com.ralrerel.item;

import com.ralrerel.GodEnchantHelper;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

public class GodItem extends class_1792 {
    private final GodEnchantHelper.GodItemKind kind;

    public GodItem(class_1792.class_1793 properties, GodEnchantHelper.GodItemKind kind) {
        super(properties);
        this.kind = kind;
    }

    /**
     * These three return false for every argument.
     */
    public boolean isEnchantable(class_1799 stack) { return false; }
    public boolean canApplyAtEnchantingTable(class_1799 stack) { return false; }
    public boolean isBookEnchantable(class_1799 stack, class_1799 book) { return false; }

    @Override
    public void method_7888(class_1799 stack, class_3218 level, class_1297 entity, class_1304 slot) {
        super.method_7888(stack, level, entity, slot);
        if (entity instanceof class_1657 player) {
            // The comparison is by reference, so only the very stack being used is skipped while
            // in use; other stacks of the same item are still passed to the helper on that tick.
            if (player.method_6115() && player.method_6030() == stack) {
                return;
            }
            // Reached for every player tick outside active use, so the helper sees the stack
            // repeatedly and its own check decides what changes.
            GodEnchantHelper.applyGodEnchantmentsIfNeeded(stack, level.method_30349(), kind);
        }
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 tooltipDisplay, Consumer<class_2561> tooltipAdder, class_1836 flag) {
        super.method_67187(stack, context, tooltipDisplay, tooltipAdder, flag);

        // Kinds not listed map to null, which suppresses both tooltip lines below; shovel and
        // pickaxe share one description key.
        String modeKey = switch (kind) {
            case AXE -> "tooltip.ralrerel.axe_mode";
            case SHOVEL, PICKAXE -> "tooltip.ralrerel.pickaxe_shovel_mode";
            default -> null;
        };

        if (modeKey != null) {
            tooltipAdder.accept(class_2561.method_43471("tooltip.ralrerel.area_mode").method_27692(class_124.field_1054));
            tooltipAdder.accept(class_2561.method_43471(modeKey).method_27692(class_124.field_1061));
        }
    }
}

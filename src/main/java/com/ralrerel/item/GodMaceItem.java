/*
 * Mace whose hits by a player on the server freeze the target through GodFreeze, unless the
 * stack's cooldown is running, and then start that cooldown. Inventory ticks for players pass the
 * stack to GodEnchantHelper with the fixed MACE kind, and the tooltip adds two freeze lines.
 */
package com.ralrerel.item;

import com.ralrerel.GodEnchantHelper;
import com.ralrerel.GodFreeze;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_7399;
import net.minecraft.class_9362;

/**
 * God Mace with custom ability: freezes the hit entity for a few seconds, with a 20-second cooldown.
 */
public class GodMaceItem extends class_9362 {
    /**
     * In ticks at the standard 20 per second: 80 is four seconds of freeze, and 20 * 20 = 400
     * ticks is a twenty-second cooldown.
     */
    private static final int FREEZE_DURATION_TICKS = 80;
    private static final int FREEZE_COOLDOWN_TICKS = 20 * 20;

    public GodMaceItem(class_1792.class_1793 properties) {
        super(properties);
    }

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
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        super.method_7873(stack, target, attacker);
        // Non-player attackers never freeze the target, since the cooldown tracker used below
        // belongs to the player.
        if (!(attacker instanceof class_1657 player)) {
            return;
        }
        if (player.method_73183().method_8608()) {
            return;
        }
        class_7399 cooldowns = player.method_7357();
        // During cooldown the hit still has the parent's effects from the super call above; only
        // the freeze is skipped.
        if (cooldowns.method_7904(stack)) {
            return;
        }
        GodFreeze.freeze(target, FREEZE_DURATION_TICKS);
        // The cooldown starts only after a freeze is applied, so a hit during cooldown does not
        // extend it.
        cooldowns.method_62835(stack, FREEZE_COOLDOWN_TICKS);
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 level, class_1297 entity, class_1304 slot) {
        super.method_7888(stack, level, entity, slot);
        if (entity instanceof class_1657) {
            GodEnchantHelper.applyGodEnchantmentsIfNeeded(stack, level.method_30349(), GodEnchantHelper.GodItemKind.MACE);
        }
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 tooltipDisplay, Consumer<class_2561> tooltipAdder, class_1836 flag) {
        super.method_67187(stack, context, tooltipDisplay, tooltipAdder, flag);
        tooltipAdder.accept(class_2561.method_43471("tooltip.ralrerel.mace_freeze").method_27692(class_124.field_1054));
        tooltipAdder.accept(class_2561.method_43471("tooltip.ralrerel.mace_freeze_desc").method_27692(class_124.field_1061));
    }
}

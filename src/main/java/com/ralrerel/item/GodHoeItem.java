/*
 * Hoe that tills a flat square around the clicked block instead of one block when the player has
 * area mode enabled. On the server, useOn checks the clicked block against four accepted block
 * types and asks GodToolMode about the player's UUID. If both pass, tillArea converts every
 * accepted block in a 15 by 15 square at the clicked Y and breaks listed plants one block above.
 * Player inventory ticks hand the stack to GodEnchantHelper with this item's kind.
 */
package com.ralrerel.item;

import com.ralrerel.GodEnchantHelper;
import com.ralrerel.GodToolMode;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_9886;

public class GodHoeItem extends class_1794 {
    /**
     * Passed unchanged to GodEnchantHelper on each player inventory tick.
     */
    private final GodEnchantHelper.GodItemKind kind;

    public GodHoeItem(class_9886 tier, int attackDamage, float attackSpeed,
                     class_1792.class_1793 properties, GodEnchantHelper.GodItemKind kind) {
        super(tier, attackDamage, attackSpeed, properties);
        this.kind = kind;
    }

    public boolean isEnchantable(class_1799 stack) { return false; }
    public boolean canApplyAtEnchantingTable(class_1799 stack) { return false; }
    public boolean isBookEnchantable(class_1799 stack, class_1799 book) { return false; }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 tooltipDisplay, Consumer<class_2561> tooltipAdder, class_1836 flag) {
        super.method_67187(stack, context, tooltipDisplay, tooltipAdder, flag);
        // Both translatable lines come after whatever the parent adds, so they appear below the
        // standard tooltip text.
        tooltipAdder.accept(class_2561.method_43471("tooltip.ralrerel.area_mode").method_27692(class_124.field_1054));
        tooltipAdder.accept(class_2561.method_43471("tooltip.ralrerel.hoe_mode").method_27692(class_124.field_1061));
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 level, class_1297 entity, class_1304 slot) {
        // The parent tick runs first, and the helper is called only when the holder is a player,
        // so stacks ticking on other entities are not passed to it.
        super.method_7888(stack, level, entity, slot);
        if (entity instanceof class_1657) {
            GodEnchantHelper.applyGodEnchantmentsIfNeeded(stack, level.method_30349(), kind);
        }
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 level = context.method_8045();
        // Area tilling runs only on the server and only for a server player; client-side calls and
        // non-player contexts fall through to the parent's ordinary single-block use.
        if (!level.method_8608() && context.method_8036() instanceof class_3222 serverPlayer) {
            class_2338 pos = context.method_8037();
            class_2680 state = level.method_8320(pos);

            if (state.method_27852(class_2246.field_10566) || state.method_27852(class_2246.field_10219) ||
                    state.method_27852(class_2246.field_10253) || state.method_27852(class_2246.field_10520)) {

                // With area mode off, an accepted block still reaches the parent call below and
                // gets the parent's normal handling.
                if (GodToolMode.isAreaEnabled(serverPlayer.method_5667())) {
                    tillArea((class_3218) level, serverPlayer, pos, 7); // 15x15 area (radius 7)
                    // Returning here skips the parent call, so the clicked block is converted only
                    // by tillArea and is not handled twice.
                    return class_1269.field_5812;
                }
            }
        }
        return super.method_7884(context);
    }

    /**
     * Tills a (radius*2+1) x (radius*2+1) area at the same Y level.
     */
    private void tillArea(class_3218 level, class_3222 player, class_2338 center, int radius) {
        // Offsets run from -radius to radius inclusive, so radius 7 gives 15 values per axis and
        // 225 columns, all at the center's Y, so accepted blocks higher or lower on a slope are
        // skipped.
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                class_2338 target = center.method_10069(x, 0, z);
                class_2338 above = target.method_10084();
                class_2680 targetState = level.method_8320(target);
                class_2680 aboveState = level.method_8320(above);

                // This is the same four-type test as in useOn; other blocks in the square,
                // including ones already converted, are left unchanged.
                if (targetState.method_27852(class_2246.field_10566) || targetState.method_27852(class_2246.field_10219) ||
                        targetState.method_27852(class_2246.field_10253) || targetState.method_27852(class_2246.field_10520)) {
                    level.method_8652(target, class_2246.field_10362.method_9564(), 3);
                }

                // Break non-solid plants/grass above farmland
                if (aboveState.method_27852(class_2246.field_10479) || aboveState.method_27852(class_2246.field_10214) ||
                        aboveState.method_27852(class_2246.field_10112) || aboveState.method_27852(class_2246.field_10313) ||
                        aboveState.method_27852(class_2246.field_16999) || aboveState.method_27852(class_2246.field_10251) ||
                        aboveState.method_27852(class_2246.field_10559) || aboveState.method_27852(class_2246.field_22121) ||
                        aboveState.method_27852(class_2246.field_22114) || aboveState.method_27852(class_2246.field_22125) ||
                        aboveState.method_27852(class_2246.field_22116) || aboveState.method_27852(class_2246.field_10182) ||
                        aboveState.method_27852(class_2246.field_10449) || aboveState.method_27852(class_2246.field_10086) ||
                        aboveState.method_27852(class_2246.field_10226) || aboveState.method_27852(class_2246.field_10270) ||
                        aboveState.method_27852(class_2246.field_10048) || aboveState.method_27852(class_2246.field_10156) ||
                        aboveState.method_27852(class_2246.field_10315) || aboveState.method_27852(class_2246.field_10554) ||
                        aboveState.method_27852(class_2246.field_9995) || aboveState.method_27852(class_2246.field_10548) ||
                        aboveState.method_27852(class_2246.field_10606) || aboveState.method_27852(class_2246.field_10583) ||
                        aboveState.method_27852(class_2246.field_10378) || aboveState.method_27852(class_2246.field_10003) ||
                        aboveState.method_27852(class_2246.field_10430)) {
                    // The plant check does not depend on the tilling check, so a listed plant is
                    // broken even where the block under it was not converted; passing true and the
                    // player makes the break drop items and credits it to that player.
                    level.method_8651(above, true, player);
                }
            }
        }
    }
}

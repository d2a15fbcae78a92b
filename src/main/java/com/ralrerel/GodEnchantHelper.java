/*
 * Sets up the enchantments and fixed item components for Ralrerel gear, in three steps that share
 * one set of component changes. applyGodComponents works on item settings when the item is built.
 * finishGodStack works on a single stack. applyGodEnchantmentsIfNeeded does what finishGodStack
 * does, and also adds enchantments chosen by GodItemKind and hides them in the tooltip. The
 * tooltip's hidden set holding the enchantments component marks a stack as done, so a second call
 * returns without changes.
 */
package com.ralrerel;

import java.util.LinkedHashSet;
import java.util.SequencedSet;

import net.minecraft.class_10712;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9331;
import net.minecraft.class_9334;

/**
 * Applies Ralrerel enchantments and item components.
 */
public final class GodEnchantHelper {
    private GodEnchantHelper() {
    }

    public static final class_5321<class_1887> LUNGE =
            class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("minecraft", "lunge"));

    /**
     * Applies Ralrerel enchantments to a Ralrerel item instance.
     *
     * <p>Does nothing if the stack already hides its enchantments in the tooltip.</p>
     */
    public static void applyGodEnchantmentsIfNeeded(
            class_1799 stack,
            class_5455 registries,
            GodItemKind kind) {

        // A null stack or one that fails method_7960 is left alone, before the tooltip, registry
        // or kind are touched.
        if (stack == null || stack.method_7960()) {
            return;
        }

        class_10712 existingTooltip = stack.method_58694(class_9334.field_56400);
        if (existingTooltip != null && existingTooltip.comp_3601().contains(class_9334.field_49633)) {
            return;
        }

        var enchantRegistry = registries.method_30530(class_7924.field_41265);

        class_9304.class_9305 builder =
                new class_9304.class_9305(class_9304.field_49385);

        // The kind must not be null, because a Java switch on a null enum throws
        // NullPointerException. The same enchantment key can appear under several kinds. Each key
        // is only added once per stack here, so no kind adds a level twice.
        switch (kind) {
            case SWORD -> {
                putMax(builder, enchantRegistry, class_1893.field_9118);
                putMax(builder, enchantRegistry, class_1893.field_9123);
                putMax(builder, enchantRegistry, class_1893.field_9112);
                putMax(builder, enchantRegistry, class_1893.field_9124);
                putMax(builder, enchantRegistry, class_1893.field_9110);
                putMax(builder, enchantRegistry, class_1893.field_9115);
                putMax(builder, enchantRegistry, class_1893.field_9121);
                putMax(builder, enchantRegistry, class_1893.field_9119);
                putMax(builder, enchantRegistry, class_1893.field_9101);
            }
            case MACE -> {
                putMax(builder, enchantRegistry, class_1893.field_50157);
                putMax(builder, enchantRegistry, class_1893.field_50158);
                putMax(builder, enchantRegistry, class_1893.field_9123);
                putMax(builder, enchantRegistry, class_1893.field_9119);
                putMax(builder, enchantRegistry, class_1893.field_9101);
                putMax(builder, enchantRegistry, class_1893.field_9124);
                putMax(builder, enchantRegistry, class_1893.field_50159);
            }
            case SPEAR -> {
                putMax(builder, enchantRegistry, class_1893.field_9118);
                putMax(builder, enchantRegistry, class_1893.field_9106);
                putMax(builder, enchantRegistry, LUNGE);
                putMax(builder, enchantRegistry, class_1893.field_9119);
                putMax(builder, enchantRegistry, class_1893.field_9101);
            }
            case PICKAXE, AXE, SHOVEL, HOE -> {
                putMax(builder, enchantRegistry, class_1893.field_9131);
                putMax(builder, enchantRegistry, class_1893.field_9130);
                putMax(builder, enchantRegistry, class_1893.field_9119);
                putMax(builder, enchantRegistry, class_1893.field_9101);
            }
            case HELMET -> {
                putMax(builder, enchantRegistry, class_1893.field_9111);
                putMax(builder, enchantRegistry, class_1893.field_9095);
                putMax(builder, enchantRegistry, class_1893.field_9127);
                putMax(builder, enchantRegistry, class_1893.field_9105);
                putMax(builder, enchantRegistry, class_1893.field_9119);
                putMax(builder, enchantRegistry, class_1893.field_9101);
            }
            case CHESTPLATE -> {
                putMax(builder, enchantRegistry, class_1893.field_9111);
                putMax(builder, enchantRegistry, class_1893.field_9095);
                putMax(builder, enchantRegistry, class_1893.field_9119);
                putMax(builder, enchantRegistry, class_1893.field_9101);
            }
            case LEGGINGS -> {
                putMax(builder, enchantRegistry, class_1893.field_9111);
                putMax(builder, enchantRegistry, class_1893.field_9095);
                putMax(builder, enchantRegistry, class_1893.field_38223);
                putMax(builder, enchantRegistry, class_1893.field_9119);
                putMax(builder, enchantRegistry, class_1893.field_9101);
            }
            case BOOTS -> {
                putMax(builder, enchantRegistry, class_1893.field_9111);
                putMax(builder, enchantRegistry, class_1893.field_9129);
                putMax(builder, enchantRegistry, class_1893.field_9128);
                putMax(builder, enchantRegistry, class_1893.field_9119);
                putMax(builder, enchantRegistry, class_1893.field_9101);
            }
            // OTHER still runs the steps below. Its stack gets the builder's result with no putMax
            // additions, the tooltip marker, the glint override and the field_53695 removal.
            default -> {
                // No enchantments for other Ralrerel items.
            }
        }

        // The component is set to the built value. Enchantments already on the stack are never
        // read, so they are not merged in.
        stack.method_57379(class_9334.field_49633, builder.method_57549());

        // Hide the enchantments in the tooltip, while preserving other hidden tooltip components.
        SequencedSet<class_9331<?>> hidden = new LinkedHashSet<>();
        if (existingTooltip != null) {
            // The LinkedHashSet keeps the existing order of hidden components and drops a
            // duplicate of the enchantments component if it is already there.
            hidden.addAll(existingTooltip.comp_3601());
        }
        hidden.add(class_9334.field_49633);

        // Keeps the existing tooltip's comp_3600 flag. With no existing tooltip, it defaults to
        // false.
        boolean hideAll = existingTooltip != null && existingTooltip.comp_3600();
        stack.method_57379(class_9334.field_56400, new class_10712(hideAll, hidden));

        // Disable the enchantment glint.
        stack.method_57379(class_9334.field_49641, false);

        // Removes the field_53695 component, the same as finishGodStack does, so both paths leave
        // stacks with matching components.
        stack.method_57381(class_9334.field_53695);

        if (kind == GodItemKind.MACE) {
            stack.method_57379(class_9334.field_63635, 0.0f);
        }
    }

    /**
     * Looks up the key in the registry. If the key is found, the builder records the entry at the
     * level its comp_349().method_8183() reports. A missing key is skipped silently, with no
     * error.
     */
    private static void putMax(
            class_9304.class_9305 builder,
            class_7225.class_7226<class_1887> registry,
            class_5321<class_1887> key) {
        registry.method_46746(key).ifPresent(entry -> builder.method_57547(entry, entry.comp_349().method_8183()));
    }

    /**
     * Builder-time defaults:
     * - disable the glint override
     * - for maces, set the mace component to 0
     */
    public static class_1792.class_1793 applyGodComponents(
            class_1792.class_1793 settings,
            GodItemKind kind) {
        // Each method_57349 call returns settings that must be reassigned, so the result is kept
        // before the mace check chains onto it.
        settings = settings.method_57349(class_9334.field_49641, false);

        if (kind == GodItemKind.MACE) {
            settings = settings.method_57349(class_9334.field_63635, 0.0f);
        }

        return settings;
    }

    /**
     * Applies the fixed Ralrerel components to a created stack.
     */
    public static class_1799 finishGodStack(class_1799 stack, GodItemKind kind) {
        // Does the same glint, field_53695 and mace steps as applyGodEnchantmentsIfNeeded, but
        // adds no enchantments and does not change the tooltip.
        stack.method_57379(class_9334.field_49641, false);
        stack.method_57381(class_9334.field_53695);

        if (kind == GodItemKind.MACE) {
            stack.method_57379(class_9334.field_63635, 0.0f);
        }

        return stack;
    }

    /**
     * Chooses the enchantment list in applyGodEnchantmentsIfNeeded and whether the mace component
     * is set. PICKAXE, AXE, SHOVEL and HOE share one branch, and OTHER gets no enchantments.
     */
    public enum GodItemKind {
        SWORD,
        MACE,
        SPEAR,
        PICKAXE,
        AXE,
        SHOVEL,
        HOE,
        HELMET,
        CHESTPLATE,
        LEGGINGS,
        BOOTS,
        OTHER
    }
}

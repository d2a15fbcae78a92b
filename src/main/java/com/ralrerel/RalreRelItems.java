/*
 * Registers the mod's items, keeps them in static fields and answers which god item a given item
 * is. register must run after the blocks; every item goes through one register helper that sets
 * the registry key on its settings, applies the factory and adds the result to the item registry.
 * The god variants first pass their settings through GodEnchantHelper.applyGodComponents with
 * their GodItemKind. The static fields stay null until register runs, and isWearingFullSet,
 * isGodArmorPiece and kindOf compare items against them by identity.
 */
package com.ralrerel;

import com.ralrerel.item.GodHoeItem;
import com.ralrerel.item.GodItem;
import com.ralrerel.item.GodMaceItem;
import com.ralrerel.item.GodSpearItem;

import java.util.function.Function;

import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8051;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9886;

public final class RalreRelItems {
    /**
     * Shared by the sword, spear, pickaxe, axe, shovel and hoe settings and by the GodHoeItem
     * constructor; its repair ingredient is the same GodArmorMaterial.REPAIRS_GOD_ARMOR used for
     * the armor.
     */
    public static final class_9886 GOD_TOOL_MATERIAL = new class_9886(
            class_3481.field_49925,
            5000,
            12.0F,
            8.0F,
            30, // зачарование
            GodArmorMaterial.REPAIRS_GOD_ARMOR
    );

    /**
     * Assigned only inside register; before that every item field is null.
     */
    public static class_1792 INFINITY_ORE_ITEM;
    public static class_1792 INFINITY_SCRAP;
    public static class_1792 INFINITY_INGOT;
    public static class_1792 INFINITY_UPGRADE_SMITHING_TEMPLATE;
    public static class_1792 GOD_SWORD;
    public static class_1792 GOD_MACE;
    public static class_1792 GOD_SPEAR;
    public static class_1792 GOD_PICKAXE;
    public static class_1792 GOD_AXE;
    public static class_1792 GOD_SHOVEL;
    public static class_1792 GOD_HOE;
    public static class_1792 GOD_HELMET;
    public static class_1792 GOD_CHESTPLATE;
    public static class_1792 GOD_LEGGINGS;
    public static class_1792 GOD_BOOTS;

    private RalreRelItems() {}

    public static void register() {
        // This reads RalreRelBlocks.INFINITY_ORE, so blocks must be registered before items.
        INFINITY_ORE_ITEM = registerBlockItem("infinity_ore", RalreRelBlocks.INFINITY_ORE);
        // class_1792::new is the factory, so the plain materials have no behaviour of their own
        // beyond their settings.
        INFINITY_SCRAP = register("infinity_scrap", class_1792::new,
                new class_1792.class_1793().method_24359().method_7894(class_1814.field_8903));
        INFINITY_INGOT = register("infinity_ingot", class_1792::new,
                new class_1792.class_1793().method_24359().method_7894(class_1814.field_8904));
        // Unlike the scrap and ingot, the template's settings skip method_24359.
        INFINITY_UPGRADE_SMITHING_TEMPLATE = register("infinity_upgrade_smithing_template", class_1792::new,
                new class_1792.class_1793().method_7894(class_1814.field_8904));

        // Every god item gets the same method_7894(class_1814.field_8904) and method_24359 calls,
        // then its own type-specific builder call; the sword passes 18.0F and -2.0F along with the
        // material.
        GOD_SWORD = registerGod("god_sword",
                new class_1792.class_1793().method_7894(class_1814.field_8904).method_24359()
                        .method_66333(GOD_TOOL_MATERIAL, 18.0F, -2.0F),
                GodEnchantHelper.GodItemKind.SWORD);

        // The mace's damage and speed come from an explicit attribute list under the ids
        // ralrerel:mace_damage (13.0) and ralrerel:mace_speed (1.3), not from the tool material.
        GOD_MACE = registerGodMace("god_mace",
                new class_1792.class_1793().method_7894(class_1814.field_8904).method_24359().method_7889(1)
                        .method_57348(
                                class_9285.method_57480()
                                        .method_57487(class_5134.field_23721,
                                                new class_1322(class_2960.method_60655("ralrerel", "mace_damage"), 13.0, class_1322.class_1323.field_6328),
                                                class_9274.field_49217)
                                        .method_57487(class_5134.field_23723,
                                                new class_1322(class_2960.method_60655("ralrerel", "mace_speed"), 1.3, class_1322.class_1323.field_6328),
                                                class_9274.field_49217)
                                        .method_57486()
                        ),
                GodEnchantHelper.GodItemKind.MACE);

        // The nine float arguments go to method_75216 together with the shared material.
        GOD_SPEAR = registerGodSpear("god_spear",
                new class_1792.class_1793().method_7894(class_1814.field_8904).method_24359()
                        .method_75216(
                                GOD_TOOL_MATERIAL,
                                0.65F, 2.5F,
                                0.2F, 5.0F,
                                0.6F, 5.0F,
                                0.6F, 6.0F,
                                0.6F
                        ),
                GodEnchantHelper.GodItemKind.SPEAR);

        GOD_PICKAXE = registerGod("god_pickaxe",
                new class_1792.class_1793().method_7894(class_1814.field_8904).method_24359()
                        .method_66330(GOD_TOOL_MATERIAL, 1.0F, -2.8F),
                GodEnchantHelper.GodItemKind.PICKAXE);

        GOD_AXE = registerGod("god_axe",
                new class_1792.class_1793().method_7894(class_1814.field_8904).method_24359()
                        .method_67190(GOD_TOOL_MATERIAL, 8.0F, -3.0F),
                GodEnchantHelper.GodItemKind.AXE);

        GOD_SHOVEL = registerGod("god_shovel",
                new class_1792.class_1793().method_7894(class_1814.field_8904).method_24359()
                        .method_67193(GOD_TOOL_MATERIAL, 1.5F, -3.0F),
                GodEnchantHelper.GodItemKind.SHOVEL);

        // The -2.0F and 0.0F given here are passed again to GodHoeItem as -2 and 0.0F in
        // registerGodHoe, so changing one pair leaves the other as it was.
        GOD_HOE = registerGodHoe("god_hoe",
                new class_1792.class_1793().method_7894(class_1814.field_8904).method_24359()
                        .method_67192(GOD_TOOL_MATERIAL, -2.0F, 0.0F),
                GodEnchantHelper.GodItemKind.HOE);

        // Each armor piece's durability is BASE_DURABILITY scaled for its own slot.
        GOD_HELMET = registerGod("god_helmet",
                new class_1792.class_1793().method_7894(class_1814.field_8904).method_24359()
                        .method_66332(GodArmorMaterial.INSTANCE, class_8051.field_41934)
                        .method_7895(class_8051.field_41934.method_56690(GodArmorMaterial.BASE_DURABILITY)),
                GodEnchantHelper.GodItemKind.HELMET);

        GOD_CHESTPLATE = registerGod("god_chestplate",
                new class_1792.class_1793().method_7894(class_1814.field_8904).method_24359()
                        .method_66332(GodArmorMaterial.INSTANCE, class_8051.field_41935)
                        .method_7895(class_8051.field_41935.method_56690(GodArmorMaterial.BASE_DURABILITY)),
                GodEnchantHelper.GodItemKind.CHESTPLATE);

        GOD_LEGGINGS = registerGod("god_leggings",
                new class_1792.class_1793().method_7894(class_1814.field_8904).method_24359()
                        .method_66332(GodArmorMaterial.INSTANCE, class_8051.field_41936)
                        .method_7895(class_8051.field_41936.method_56690(GodArmorMaterial.BASE_DURABILITY)),
                GodEnchantHelper.GodItemKind.LEGGINGS);

        GOD_BOOTS = registerGod("god_boots",
                new class_1792.class_1793().method_7894(class_1814.field_8904).method_24359()
                        .method_66332(GodArmorMaterial.INSTANCE, class_8051.field_41937)
                        .method_7895(class_8051.field_41937.method_56690(GodArmorMaterial.BASE_DURABILITY)),
                GodEnchantHelper.GodItemKind.BOOTS);

        // Called last, once every item field above has been assigned.
        RalreRelCreativeTab.register();
    }

    /**
     * Block items get plain settings with no god components.
     */
    private static class_1792 registerBlockItem(String name, class_2248 block) {
        return register(name, props -> new class_1747(block, props), new class_1792.class_1793());
    }

    /**
     * Components are applied before register sets the key, so the key lands on settings that
     * already carry them; the kind also reaches the GodItem constructor.
     */
    private static class_1792 registerGod(String name, class_1792.class_1793 settings, GodEnchantHelper.GodItemKind kind) {
        settings = GodEnchantHelper.applyGodComponents(settings, kind);
        return register(name, props -> new GodItem(props, kind), settings);
    }

    private static class_1792 registerGodMace(String name, class_1792.class_1793 settings, GodEnchantHelper.GodItemKind kind) {
        settings = GodEnchantHelper.applyGodComponents(settings, kind);
        return register(name, GodMaceItem::new, settings);
    }

    /**
     * The spear item keeps its kind for the enchantments, like the generic god item.
     */
    private static class_1792 registerGodSpear(String name, class_1792.class_1793 settings, GodEnchantHelper.GodItemKind kind) {
        settings = GodEnchantHelper.applyGodComponents(settings, kind);
        return register(name, props -> new GodSpearItem(props, kind), settings);
    }

    private static class_1792 registerGodHoe(String name, class_1792.class_1793 settings, GodEnchantHelper.GodItemKind kind) {
        settings = GodEnchantHelper.applyGodComponents(settings, kind);
        // The hoe receives GOD_TOOL_MATERIAL directly, on top of the settings the builder already
        // configured with it.
        return register(name, props -> new GodHoeItem(GOD_TOOL_MATERIAL, -2, 0.0F, props, kind), settings);
    }

    /**
     * The registry key is set on the settings before the factory runs, and the item is then
     * registered under that same ralrerel key.
     */
    private static class_1792 register(String name, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        // For name god_axe the key is ralrerel:god_axe in the item registry; the same key object
        // goes to both the settings and the registration, so the two always match.
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("ralrerel", name));
        class_1792 item = factory.apply(settings.method_63686(itemKey));
        return class_2378.method_39197(class_7923.field_41178, itemKey, item);
    }

    /**
     * Each of the four slots must hold its matching piece; the chain stops at the first slot that
     * doesn't, and a piece in the wrong slot doesn't count.
     */
    public static boolean isWearingFullSet(class_1657 player) {
        return player.method_6118(class_1304.field_6169).method_31574(GOD_HELMET)
                && player.method_6118(class_1304.field_6174).method_31574(GOD_CHESTPLATE)
                && player.method_6118(class_1304.field_6172).method_31574(GOD_LEGGINGS)
                && player.method_6118(class_1304.field_6166).method_31574(GOD_BOOTS);
    }

    /**
     * Reference equality against the four armor fields; any single piece counts, which is what the
     * damage listener in RalreRelEvents relies on.
     */
    public static boolean isGodArmorPiece(class_1792 item) {
        return item == GOD_HELMET || item == GOD_CHESTPLATE || item == GOD_LEGGINGS || item == GOD_BOOTS;
    }

    /**
     * Identity checks in registration order; the infinity ore item, scrap, ingot, template and any
     * foreign item fall through to OTHER, which the anvil pass in RalreRelEvents uses to leave
     * them alone.
     */
    public static GodEnchantHelper.GodItemKind kindOf(class_1792 item) {
        if (item == GOD_SWORD) return GodEnchantHelper.GodItemKind.SWORD;
        if (item == GOD_MACE) return GodEnchantHelper.GodItemKind.MACE;
        if (item == GOD_SPEAR) return GodEnchantHelper.GodItemKind.SPEAR;
        if (item == GOD_PICKAXE) return GodEnchantHelper.GodItemKind.PICKAXE;
        if (item == GOD_AXE) return GodEnchantHelper.GodItemKind.AXE;
        if (item == GOD_SHOVEL) return GodEnchantHelper.GodItemKind.SHOVEL;
        if (item == GOD_HOE) return GodEnchantHelper.GodItemKind.HOE;
        if (item == GOD_HELMET) return GodEnchantHelper.GodItemKind.HELMET;
        if (item == GOD_CHESTPLATE) return GodEnchantHelper.GodItemKind.CHESTPLATE;
        if (item == GOD_LEGGINGS) return GodEnchantHelper.GodItemKind.LEGGINGS;
        if (item == GOD_BOOTS) return GodEnchantHelper.GodItemKind.BOOTS;
        return GodEnchantHelper.GodItemKind.OTHER;
    }
}

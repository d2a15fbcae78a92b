package com.ralrerel;

import java.util.Map;

import net.minecraft.class_10191;
import net.minecraft.class_10394;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_8051;

/**
 * Ralrerel armor material: high armor stats, very high toughness, high enchantability.
 */
public final class GodArmorMaterial {
    private GodArmorMaterial() {
    }

    public static final int BASE_DURABILITY = 80;

    /**
     * The asset key and repair tag are built from ids in the "ralrerel" namespace, so the resource
     * and data files must use "ralrerel:god" and "ralrerel:repairs_god_armor".
     */
    public static final class_5321<class_10394> GOD_ARMOR_ASSET_KEY = class_5321.method_29179(
            class_10191.field_55214,
            class_2960.method_60655("ralrerel", "god"));

    /**
     * The tag is looked up by id only, so which items can repair this armor comes from a data file
     * at that id, not from code.
     */
    public static final class_6862<class_1792> REPAIRS_GOD_ARMOR = class_6862.method_40092(
            class_7923.field_41178.method_46765(),
            class_2960.method_60655("ralrerel", "repairs_god_armor"));

    public static final class_1741 INSTANCE = new class_1741(
            BASE_DURABILITY,
            Map.of(
                    class_8051.field_41934, 5,
                    class_8051.field_41935, 12,
                    class_8051.field_41936, 9,
                    class_8051.field_41937, 5),
            30,
            class_3417.field_21866,
            4.0F,
            0.2F,
            REPAIRS_GOD_ARMOR,
            GOD_ARMOR_ASSET_KEY);
}

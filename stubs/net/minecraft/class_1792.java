// Stand-in for Minecraft's Item (host): its settings become the default components of its stacks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_1792 {
    final Map<class_9331<?>, Object> components;
    private final class_5321<class_1792> key;

    public class_1792(class_1793 settings) {
        this.components = new HashMap<>(settings.components);
        this.key = settings.key;
    }

    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
    }

    public void method_67187(class_1799 stack, class_9635 context, class_10712 display, Consumer<class_2561> tooltip, class_1836 type) {
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
    }

    @Override
    public String toString() {
        return String.valueOf(key == null ? super.toString() : key.id());
    }

    public record class_9635() {
    }

    public static class class_1793 {
        final Map<class_9331<?>, Object> components = new HashMap<>();
        class_5321<class_1792> key;
        boolean fireproof;
        class_1814 rarity;
        int maxCount = 64;

        public class_1793 method_24359() {
            // Only a flag here, where Minecraft adds a damage-resistant component to the stacks.
            fireproof = true;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            // Stored only, where Minecraft makes rarity a stack component.
            this.rarity = rarity;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            // Stored only, where Minecraft sets the max-stack-size component.
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            // Sets only max damage, where Minecraft also sets damage to 0 and the stack size to 1.
            return method_57349(class_9334.MAX_DAMAGE, maxDamage);
        }

        public class_1793 method_57348(class_9285 attributes) {
            return method_57349(class_9334.ATTRIBUTE_MODIFIERS, attributes);
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_66333(class_9886 material, float damage, float speed) {
            return tool(material, damage, speed);
        }

        public class_1793 method_66330(class_9886 material, float damage, float speed) {
            return miningTool(material, class_3481.PICKAXE_MINEABLE, damage, speed);
        }

        public class_1793 method_67190(class_9886 material, float damage, float speed) {
            return miningTool(material, class_3481.AXE_MINEABLE, damage, speed);
        }

        public class_1793 method_67193(class_9886 material, float damage, float speed) {
            return miningTool(material, class_3481.SHOVEL_MINEABLE, damage, speed);
        }

        public class_1793 method_67192(class_9886 material, float damage, float speed) {
            return miningTool(material, class_3481.HOE_MINEABLE, damage, speed);
        }

        /** A spear's reach and charge values are the host's business; its stacks get the material's durability, enchantability and damage. */
        public class_1793 method_75216(class_9886 material, float a, float b, float c, float d, float e, float f, float g, float h, float i) {
            return tool(material, 0.0F, 0.0F);
        }

        public class_1793 method_66332(class_1741 material, class_8051 type) {
            // Only enchantability and durability reach the stacks, where Minecraft also adds armor
            // attributes, an equippable component and repair items.
            method_57349(class_9334.field_53695, material.enchantmentValue());
            return method_7895(type.method_56690(material.durability()));
        }

        private class_1793 miningTool(class_9886 material, class_6862<class_2248> mineable, float damage, float speed) {
            method_57349(class_9334.TOOL, new class_9334.Tool(mineable, material.incorrectBlocksForDrops()));
            return tool(material, damage, speed);
        }

        private class_1793 tool(class_9886 material, float damage, float speed) {
            method_57349(class_9334.field_53695, material.enchantmentValue());
            method_7895(material.durability());
            return method_57348(class_9285.method_57480()
                    .method_57487(class_5134.field_23721, new class_1322(class_2960.method_60655("minecraft", "base_attack_damage"),
                            damage + material.attackDamageBonus(), class_1322.class_1323.field_6328), class_9274.field_49217)
                    .method_57487(class_5134.field_23723, new class_1322(class_2960.method_60655("minecraft", "base_attack_speed"),
                            speed, class_1322.class_1323.field_6328), class_9274.field_49217)
                    .method_57486());
        }
    }
}

// Stand-in for Minecraft's HoeItem (host): tills the clicked dirt or grass block when air is above it.
package net.minecraft;

public class class_1794 extends class_1792 {
    public class_1794(class_9886 material, float attackDamage, float attackSpeed, class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        if ((state.method_27852(class_2246.field_10566) || state.method_27852(class_2246.field_10219))
                && world.method_8320(pos.method_10084()).method_26215()) {
            world.method_8652(pos, class_2246.field_10362.method_9564(), 11);
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }
}

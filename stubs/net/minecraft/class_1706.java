// Stand-in for Minecraft's AnvilScreenHandler (host): slots 0 and 1 in, 2 out; the result is a copy of the left stack when both inputs hold something.
package net.minecraft;

public class class_1706 extends class_1703 {
    public class_1706() {
        for (int i = 0; i < 3; i++) {
            slots.add(new class_1735(this));
        }
    }

    @Override
    void onContentChanged(class_1735 slot) {
        if (slot == slots.get(2)) {
            return;
        }
        class_1799 left = slots.get(0).method_7677();
        slots.get(2).stack = left.method_7960() || slots.get(1).method_7677().method_7960() ? class_1799.field_8037 : left.copy();
    }
}

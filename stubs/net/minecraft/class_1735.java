// Stand-in for Minecraft's Slot (host).
package net.minecraft;

public class class_1735 {
    private final class_1703 handler;
    class_1799 stack = class_1799.field_8037;

    class_1735(class_1703 handler) {
        this.handler = handler;
    }

    public class_1799 method_7677() {
        return stack;
    }

    public void method_7673(class_1799 stack) {
        this.stack = stack;
        handler.onContentChanged(this);
    }
}

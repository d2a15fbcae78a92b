// Stand-in for Minecraft's KeyBinding (host): the game's key bindings, pressed by key code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> ALL = new ArrayList<>();

    private final String translationKey;
    private final int code;
    private int timesPressed;

    /**
     * The category is ignored, and a new binding is not added to ALL, so press reaches only
     * bindings put there elsewhere; Minecraft's constructor registers each binding itself.
     */
    public class_304(String translationKey, int code, class_11900 category) {
        this.translationKey = translationKey;
        this.code = code;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public static void press(int code) {
        ALL.stream().filter(key -> key.code == code).forEach(key -> key.timesPressed++);
    }

    @Override
    public String toString() {
        return translationKey + " (key " + code + ")";
    }

    public enum class_11900 {
        field_62556
    }
}

// Stand-in for Minecraft's KeyBinding (net.minecraft.client.option.KeyBinding): a keyboard key
// bound under a translation key, pressed while the key is held.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /**
     * The registered bindings, which key presses reach.
     */
    public static final List<class_304> KEYS = new ArrayList<>();

    public final String translationKey;
    public final int code;
    public final String category;
    private boolean pressed;

    public class_304(String translationKey, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    public boolean method_1434() {
        return pressed;
    }

    public static void setKeyPressed(int code, boolean pressed) {
        for (class_304 key : KEYS) {
            if (key.code == code) {
                key.pressed = pressed;
            }
        }
    }

    public static void unpressAll() {
        for (class_304 key : KEYS) {
            key.pressed = false;
        }
    }
}

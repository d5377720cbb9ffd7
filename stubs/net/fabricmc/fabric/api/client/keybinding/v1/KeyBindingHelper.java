// Stand-in for Fabric API's KeyBindingHelper: adds a mod's key binding to the game's bindings.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        for (class_304 existing : class_304.KEYS) {
            if (existing.translationKey.equals(keyBinding.translationKey)) {
                throw new IllegalArgumentException("Attempted to register two key bindings with equal ID: " + keyBinding.translationKey + "!");
            }
        }
        class_304.KEYS.add(keyBinding);
        return keyBinding;
    }
}

// Stand-in for Minecraft's Registry (net.minecraft.registry.Registry), as a defaulted registry:
// unknown ids give the default entry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();
    private final class_2960 defaultId;

    public class_2378(class_2960 defaultId) {
        this.defaultId = defaultId;
    }

    public T method_63535(class_2960 id) {
        return entries.getOrDefault(id, entries.get(defaultId));
    }

    public void add(class_2960 id, T value) {
        entries.put(id, value);
    }
}

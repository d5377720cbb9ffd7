// Stand-in for Minecraft's ItemStack (net.minecraft.item.ItemStack): an item with its data
// components.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162);

    public final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    @SuppressWarnings("unchecked")
    public <T> T get(class_9331<T> type) {
        return (T) components.get(type);
    }

    /**
     * Checks only for the air item, whereas Minecraft's ItemStack also counts a stack with a count
     * of zero or less as empty.
     */
    public boolean isEmpty() {
        return item == class_1802.field_8162;
    }

    /**
     * The tooltip lines: the custom name or else the item's id, then the lore.
     */
    public List<class_2561> tooltip() {
        List<class_2561> lines = new ArrayList<>();
        class_2561 name = get(class_9334.field_49631);
        lines.add(name != null ? name : class_2561.method_30163(item.id.toString()));
        class_9290 lore = get(class_9334.field_49632);
        if (lore != null) {
            lines.addAll(lore.lines());
        }
        return lines;
    }
}

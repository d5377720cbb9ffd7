// Stand-in for Minecraft's Items (net.minecraft.item.Items): the items of the item registry.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("minecraft:air");
    public static final class_1792 field_8407 = register("minecraft:paper");

    /**
     * Host: adds an item to the item registry, as the game's start-up does.
     */
    public static class_1792 register(String id) {
        class_1792 item = new class_1792(class_2960.method_12829(id));
        class_7923.field_41178.add(item.id, item);
        return item;
    }
}

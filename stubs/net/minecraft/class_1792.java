// Stand-in for Minecraft's Item (net.minecraft.item.Item): here only the id it is registered under.
package net.minecraft;

public class class_1792 {
    public final class_2960 id;

    public class_1792(class_2960 id) {
        this.id = id;
    }
}

// Stand-in for Minecraft's Screen (net.minecraft.client.gui.screen.Screen): sized and filled with
// its widgets by init, draws them in the order added and hands a click to the one under it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<class_339> children = new ArrayList<>();

    protected class_437(class_2561 title) {
    }

    public final void init(class_310 client, int width, int height) {
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 child : children) {
            child.render(context, mouseX, mouseY, delta);
        }
    }

    protected <T extends class_339> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        for (class_339 child : children) {
            if (child.mouseClicked(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }
}

// Stand-in for Minecraft's ClickableWidget (net.minecraft.client.gui.widget.ClickableWidget): a
// rectangle that knows when the mouse is over it and takes the left clicks inside it.
package net.minecraft;

public abstract class class_339 {
    protected int field_22758;
    protected int field_22759;
    private final int x;
    private final int y;
    private boolean hovered;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public boolean method_49606() {
        return hovered;
    }

    public final void render(class_332 context, int mouseX, int mouseY, float delta) {
        hovered = isMouseOver(mouseX, mouseY);
        method_48579(context, mouseX, mouseY, delta);
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    protected abstract void method_47399(class_6382 builder);

    /**
     * Silent here, where the game plays the button click sound.
     */
    public void method_25354(class_1144 soundManager) {
    }

    public void method_25348(double mouseX, double mouseY) {
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Unlike the game's widget, an inactive or hidden widget still takes the click here.
        if (button != 0 || !isMouseOver(mouseX, mouseY)) {
            return false;
        }
        method_25354(class_310.method_1551().soundManager);
        method_25348(mouseX, mouseY);
        return true;
    }

    private boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
    }
}

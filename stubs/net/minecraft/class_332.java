// Stand-in for Minecraft's DrawContext (net.minecraft.client.gui.DrawContext): instead of drawing,
// writes each call as one readable line. A texture that no mod's assets hold is marked MISSING.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class class_332 {
    public final List<String> lines = new ArrayList<>();
    private final class_310 client;

    public class_332(class_310 client) {
        this.client = client;
    }

    public int method_51421() {
        return client.scaledWidth;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        method_51739(new class_1921("gui"), x1, y1, x2, y2, color);
    }

    public void method_51739(class_1921 layer, int x1, int y1, int x2, int y2, int color) {
        lines.add(String.format("fill %s %d,%d to %d,%d %08X", layer, x1, y1, x2, y2, color));
    }

    /**
     * The text renderer is ignored and nothing is measured, where the game centres the text by its
     * measured width.
     */
    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        lines.add(String.format("text \"%s\" centred on %d,%d %08X", text, centerX, y, color));
    }

    public void method_25302(Function<class_2960, class_1921> renderLayers, class_2960 sprite, int x, int y, float u, float v,
            int width, int height, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        boolean held = class_332.class.getClassLoader().getResource("assets/" + sprite.namespace() + "/" + sprite.path()) != null;
        lines.add(String.format("texture %s %s at %d,%d size %dx%d from %.0f,%.0f %dx%d of %dx%d%s", renderLayers.apply(sprite), sprite,
                x, y, width, height, u, v, regionWidth, regionHeight, textureWidth, textureHeight, held ? "" : " MISSING"));
    }

    public void method_51427(class_1799 item, int x, int y) {
        if (!item.isEmpty()) {
            lines.add(String.format("item %s at %d,%d", item.item.id, x, y));
        }
    }

    public void method_51434(class_327 textRenderer, List<class_2561> text, int x, int y) {
        List<String> strings = new ArrayList<>();
        for (class_2561 line : text) {
            strings.add(line.getString());
        }
        // An empty list still writes a tooltip line here, while the game draws no tooltip for
        // empty text.
        lines.add(String.format("tooltip at %d,%d: %s", x, y, String.join(" | ", strings)));
    }

    public void method_51446(class_327 textRenderer, class_1799 stack, int x, int y) {
        method_51434(textRenderer, stack.tooltip(), x, y);
    }
}

// Stand-in for Minecraft's RenderLayer (net.minecraft.client.render.RenderLayer): only its name,
// which the draw context writes.
package net.minecraft;

public class class_1921 {
    private final String name;

    public class_1921(String name) {
        this.name = name;
    }

    public static class_1921 method_51785() {
        return new class_1921("gui_overlay");
    }

    public static class_1921 method_62277(class_2960 texture) {
        return new class_1921("gui_textured");
    }

    public static class_1921 method_62275(class_2960 texture) {
        return new class_1921("gui_textured_overlay");
    }

    @Override
    public String toString() {
        return name;
    }
}

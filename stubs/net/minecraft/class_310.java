// Stand-in for Minecraft's MinecraftClient (net.minecraft.client.MinecraftClient): the one client,
// with its connection, its open screen at the window's scaled size, its ticks and its keys.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public final class_327 field_1772 = new class_327();
    public final class_1144 soundManager = new class_1144();
    public int scaledWidth = 480;
    public int scaledHeight = 270;
    public class_437 currentScreen;
    private class_634 networkHandler;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public void execute(Runnable task) {
        task.run();
    }

    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null) {
            class_304.unpressAll();
            screen.init(this, scaledWidth, scaledHeight);
        }
    }

    /**
     * Host: joins a server and returns the connection, whose server end the caller plays.
     */
    public class_634 join() {
        networkHandler = new class_634();
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(networkHandler, null, this);
        return networkHandler;
    }

    public void disconnect() {
        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(networkHandler, this);
        networkHandler = null;
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /**
     * Host: a key pressed or released, by GLFW key code. While a screen is open, presses skip the
     * key bindings.
     */
    public void pressKey(int code) {
        if (currentScreen == null) {
            class_304.setKeyPressed(code, true);
        }
    }

    public void releaseKey(int code) {
        class_304.setKeyPressed(code, false);
    }

    /**
     * Host: draws a frame of the open screen with the mouse at mouseX, mouseY, and returns its lines.
     */
    public List<String> render(int mouseX, int mouseY) {
        class_332 context = new class_332(this);
        currentScreen.method_25394(context, mouseX, mouseY, 0.0f);
        return context.lines;
    }

    /**
     * Host: a left click on the open screen.
     */
    public boolean click(double mouseX, double mouseY) {
        return currentScreen.mouseClicked(mouseX, mouseY, 0);
    }
}

package org.dalnerex;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.ModLoader;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_634;

/**
 * The game's part for the tests: the mod loaded once through the stand-in loader, as the game
 * loads it, with the log of that load, and a joined server.
 */
final class Host {
    static final class_310 client = class_310.method_1551();
    static final class_1792 diamond = class_1802.register("minecraft:diamond");
    static final String loadLog;

    static {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            ModLoader.load();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            System.setErr(err);
        }
        loadLog = log.toString();
        client.join();
    }

    /**
     * The connected server's end, with what it has received so far cleared.
     */
    static class_634 server() {
        client.method_1562().received.clear();
        return client.method_1562();
    }

    /**
     * Waits out the mod's 3 s windows.
     */
    static void waitOutWindow() throws InterruptedException {
        Thread.sleep(3100);
    }
}

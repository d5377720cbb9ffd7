/*
 * Checks what Host's one-time load of the mod registered and logged, and that chat commands reach
 * a server only while one is joined.
 */
package org.dalnerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_304;
import net.minecraft.class_634;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class LoadingTest {
    @Test
    void loadingRunsBothEntrypoints() {
        // Host redirected stderr during the load, so the greeting can only be seen through
        // loadLog.
        assertTrue(Host.loadLog.contains("Hello Fabric world!"), Host.loadLog);
        // The six server-to-client types are compared as one string in registration order, which
        // the registry's LinkedHashMap keeps.
        assertEquals("[dooseven-custom:skill-info, dooseven-custom:skill-status, dooseven-custom:current-exp, dooseven-custom:open-skill, "
                + "dooseven-custom:open-bingo, dooseven-custom:bingo-info]", PayloadTypeRegistry.playS2C().codecs.keySet().toString());
        assertEquals(9, PayloadTypeRegistry.playC2S().codecs.size());
        // K, R and T must be the only entries in the shared key list, and in this order.
        assertEquals(List.of(GLFW.GLFW_KEY_K, GLFW.GLFW_KEY_R, GLFW.GLFW_KEY_T), class_304.KEYS.stream().map(key -> key.code).toList());
        assertTrue(class_304.KEYS.stream().allMatch(key -> key.category.equals("key.category.dooseven-skill")));
    }

    @Test
    void chatCommandsReachTheServerOnlyWhileConnected() {
        // Keeps the handler from before the disconnect to show that the command sent while offline
        // reached neither handler.
        class_634 before = Host.server();
        Host.client.disconnect();
        DoosevenCustomClient.sendChatCommand("before");
        class_634 server = Host.client.join();
        DoosevenCustomClient.sendChatCommand("spawn");
        Host.client.disconnect();
        DoosevenCustomClient.sendChatCommand("after");
        // Rejoins so that tests run after this one still have a connected server.
        Host.client.join();

        assertEquals(List.of(), before.commands);
        assertEquals(List.of("spawn"), server.commands);
    }
}

package org.dalnerex.example;

import static net.minecraft.class_634.message;

import net.fabricmc.loader.ModLoader;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_634;

import org.dalnerex.DoosevenCustomClient;
import org.dalnerex.payloads.BingoInfoPayload;
import org.dalnerex.payloads.CurrentExpPayload;
import org.dalnerex.payloads.OpenBingoPayload;
import org.dalnerex.payloads.OpenSkillPayload;
import org.dalnerex.payloads.SkillInfoPayload;
import org.dalnerex.payloads.SkillStatusPayload;
import org.lwjgl.glfw.GLFW;

/**
 * The host's part of a short session, through the stand-in host in stubs/: loads the mod, joins a
 * server whose end this plays, and prints what the mod draws and what the server receives.
 */
public class ExampleSession {
    public static void main(String[] args) throws Exception {
        class_1802.register("minecraft:diamond");
        ModLoader.load();
        class_310 client = class_310.method_1551();
        class_634 server = client.join();

        // The mod ignores an open within 3 s of its start.
        Thread.sleep(3000);
        server.send(new OpenSkillPayload(0));
        System.out.println("server received: " + server.received);
        server.send(new SkillInfoPayload(0, 0, message("<green>Swift steps", "Move faster")));
        server.send(new SkillStatusPayload(0, true));
        server.send(new SkillInfoPayload(1, 5, message("<gold>Iron lungs", "<gray>Hold your breath longer")));
        server.send(new SkillStatusPayload(1, false));
        server.send(new CurrentExpPayload(12));
        // Skill 1 is locked; its icon is at 157,95 on a 480x270 window.
        frame(client, 160, 100);
        client.click(160, 100);

        Thread.sleep(3000);
        server.send(new OpenBingoPayload(0));
        server.send(new BingoInfoPayload(0, 0, true, "minecraft:diamond", 7, message("<aqua>Diamond", "Mine one")));
        server.send(new BingoInfoPayload(0, 1, false, "minecraft:paper", 0, message("Paper", "Craft ten")));
        server.send(new BingoInfoPayload(1, 0, true, "minecraft:diamond", 0, message("<gold>First line", "Claim it")));
        server.send(new BingoInfoPayload(2, 1, true, "minecraft:paper", 0, message("Second line")));
        // Submit cell 1 is closed, at 225,104; reward 0 is open and unreceived, at 300,104.
        frame(client, 230, 110);
        client.click(230, 110);
        client.click(305, 110);

        // The player closes the board and uses the R skill.
        client.method_1507(null);
        client.pressKey(GLFW.GLFW_KEY_R);
        client.tick();
        client.releaseKey(GLFW.GLFW_KEY_R);
        DoosevenCustomClient.sendChatCommand("spawn");

        System.out.println("server received: " + server.received);
        System.out.println("server chat commands: " + server.commands);
        client.disconnect();
    }

    private static void frame(class_310 client, int mouseX, int mouseY) {
        System.out.println("frame of " + client.currentScreen.getClass().getSimpleName() + ", mouse at " + mouseX + "," + mouseY + ":");
        client.render(mouseX, mouseY).forEach(line -> System.out.println("  " + line));
    }
}

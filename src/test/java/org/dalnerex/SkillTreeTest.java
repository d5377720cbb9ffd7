/*
 * Tests the skill tree through the test Host. Server payloads fill the static per-skill tables of
 * DoosevenSkillIconWidget, for ids 0 to 19, and the screen's current points. Opening the tree,
 * from a payload or the K key, makes the mod send three requests. The tests check the 3 s window
 * that blocks repeated opens and skill uses, and check the rendered frame and clicks. The static
 * tables persist between tests.
 */
package org.dalnerex;

import static net.minecraft.class_634.message;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_634;
import net.minecraft.class_8710;

import org.dalnerex.payloads.CurrentExpPayload;
import org.dalnerex.payloads.GetCurrentExpPayload;
import org.dalnerex.payloads.GetSkillInfoPayload;
import org.dalnerex.payloads.GetSkillStatusPayload;
import org.dalnerex.payloads.OpenBingoPayload;
import org.dalnerex.payloads.OpenSkillPayload;
import org.dalnerex.payloads.SkillInfoPayload;
import org.dalnerex.payloads.SkillStatusPayload;
import org.dalnerex.payloads.UseRSkillPayload;
import org.dalnerex.payloads.tryLevelUpSkillPayload;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class SkillTreeTest {
    /**
     * These are the three requests, each with id -1, that the mod sends whenever it opens the
     * skill tree.
     */
    static final List<class_8710> REQUESTS = List.of(new GetSkillInfoPayload(-1), new GetSkillStatusPayload(-1), new GetCurrentExpPayload(-1));

    /**
     * Returns the tooltip of one skill as plain strings, with formatting dropped by getString.
     */
    static List<String> tooltip(int id) {
        return DoosevenSkillIconWidget.tooltipString.get(id).stream().map(class_2561::getString).toList();
    }

    @Test
    void skillDataFromTheServer() {
        class_634 server = Host.server();
        // The second argument is stored in skillExp. The markup tags are removed from the text, so
        // the first line reads Fast feet.
        server.send(new SkillInfoPayload(3, 7, message("<red>Fast <bold>feet</bold>", "Line two")));
        server.send(new SkillStatusPayload(3, true));
        server.send(new CurrentExpPayload(42));

        assertEquals(7, DoosevenSkillIconWidget.skillExp.get(3));
        assertEquals(List.of("Fast feet", "Line two"), tooltip(3));
        assertTrue(DoosevenSkillIconWidget.isOpen[3]);
        assertEquals(42, DoosevenSkillScreen.currentExp);
    }

    @Test
    void anIdOutside0To19ChangesNothing() {
        // Copies all 20 entries before sending, so the writes below cannot change the baseline.
        List<Integer> skillExp = new ArrayList<>(DoosevenSkillIconWidget.skillExp);
        List<List<String>> tooltips = new ArrayList<>();
        for (int id = 0; id < 20; id++) {
            tooltips.add(tooltip(id));
        }
        boolean[] isOpen = DoosevenSkillIconWidget.isOpen.clone();
        class_634 server = Host.server();
        for (int id : new int[] {-1, 20}) {
            server.send(new SkillInfoPayload(id, 9, message("Nope")));
            // Uses the negation of skill 0's flag, so the array comparison fails if either payload
            // wrote slot 0.
            server.send(new SkillStatusPayload(id, !isOpen[0]));
        }

        assertEquals(skillExp, DoosevenSkillIconWidget.skillExp);
        // The list must still hold exactly 20 entries, which shows id 20 was not appended.
        assertEquals(20, DoosevenSkillIconWidget.tooltipString.size());
        for (int id = 0; id < 20; id++) {
            assertEquals(tooltips.get(id), tooltip(id));
        }
        assertArrayEquals(isOpen, DoosevenSkillIconWidget.isOpen);
    }

    @Test
    void openSkillRequestsAndShowsTheTreeAndBlocksOpensFor3Seconds() throws InterruptedException {
        Host.waitOutWindow();
        class_634 server = Host.server();
        // An accepted open sends the three requests and shows the tree.
        server.send(new OpenSkillPayload(0));
        assertEquals(REQUESTS, server.received);
        assertInstanceOf(DoosevenSkillScreen.class, Host.client.currentScreen);

        // After the tree is closed, a skill open and a bingo open both arrive within 3 s. Neither
        // is taken, because both kinds of open share one window.
        Host.client.method_1507(null);
        server.send(new OpenSkillPayload(0));
        server.send(new OpenBingoPayload(0));
        assertEquals(REQUESTS, server.received);
        assertNull(Host.client.currentScreen);
    }

    @Test
    void kOpensTheTreeOnEveryTickItReadsPressed() {
        class_634 server = Host.server();
        for (int i = 0; i < 2; i++) {
            Host.client.method_1507(null);
            Host.client.pressKey(GLFW.GLFW_KEY_K);
            // K has to be down while tick() runs for the mod to see it.
            Host.client.tick();
            Host.client.releaseKey(GLFW.GLFW_KEY_K);
            assertInstanceOf(DoosevenSkillScreen.class, Host.client.currentScreen);
        }
        // No 3 s window applies to K, so two opens in a row send the requests twice.
        List<class_8710> twice = new ArrayList<>(REQUESTS);
        twice.addAll(REQUESTS);
        assertEquals(twice, server.received);
    }

    @Test
    void rAndTSendOneSkillUseIn3Seconds() throws InterruptedException {
        Host.client.method_1507(null);
        // Waits out the window so that a skill use from an earlier test cannot block this one.
        Host.waitOutWindow();
        class_634 server = Host.server();
        Host.client.pressKey(GLFW.GLFW_KEY_R);
        Host.client.pressKey(GLFW.GLFW_KEY_T);
        // On the first tick R and T are both down, and R's use is sent. On the second tick only T
        // is down, still within 3 s of that use, so it sends nothing.
        Host.client.tick();
        Host.client.releaseKey(GLFW.GLFW_KEY_R);
        Host.client.tick();
        Host.client.releaseKey(GLFW.GLFW_KEY_T);

        assertEquals(List.of(new UseRSkillPayload(-1)), server.received);
    }

    @Test
    void treeScreenDrawsIconsBarsAndTooltipsAndSendsLevelUps() {
        class_634 server = Host.server();
        // Skills 6 to 8 are open and skill 9 is locked with a value of 4, against 12 current
        // points.
        for (int id : new int[] {6, 7, 8}) {
            server.send(new SkillStatusPayload(id, true));
        }
        server.send(new SkillStatusPayload(9, false));
        server.send(new SkillInfoPayload(9, 4, message("<yellow>Harvest")));
        server.send(new CurrentExpPayload(12));
        Host.client.method_1507(new DoosevenSkillScreen(class_2561.method_43473()));
        // On a 480x270 window column c, row r sits at 157 + 30c, 75 + 20r; skill 9 is farm row 1.
        List<String> frame = Host.client.render(220, 100);

        // Each of the 20 skill icons is drawn as a 16x16 texture.
        assertEquals(20, frame.stream().filter(line -> line.matches("texture gui_textured dooseven-custom:textures/gui/icons/\\w+_skill_\\d\\.png .*16x16")).count());
        assertTrue(frame.stream().noneMatch(line -> line.endsWith("MISSING")), String.join("\n", frame));
        // The title and the point count are centred on x 240, half the width. Locked skill 9 gets
        // the dark fill and an 8x8 lock in its lower right quarter (217 + 8, 95 + 8), and its
        // tooltip adds a blank line and the required 4 points. The small fills are 4x4 squares.
        assertTrue(frame.containsAll(List.of(
                "text \"스킬 트리\" centred on 240,30 FFFFFFFF",
                "text \"카르마 포인트: 12\" centred on 240,50 FFFFFFFF",
                "fill gui 217,95 to 233,111 70000000",
                "texture gui_textured dooseven-custom:textures/gui/icons/lock_16.png at 225,103 size 8x8 from 0,0 16x16 of 16x16",
                "tooltip at 220,100: Harvest |  | 필요 카르마 포인트: 4",
                "fill gui 193,91 to 197,95 9961FF64",
                "fill gui 223,91 to 227,95 99FAFF61",
                "fill gui 223,111 to 227,115 99222222")), String.join("\n", frame));
        // The icon above skill 9, at column 2 row 0, is drawn without the dark fill.
        assertFalse(frame.contains("fill gui 217,75 to 233,91 70000000"));

        // A click on that icon sends nothing, while the click on locked skill 9 asks to level it
        // up.
        Host.client.click(220, 80);
        assertEquals(List.of(), server.received);
        Host.client.click(220, 100);
        assertEquals(List.of(new tryLevelUpSkillPayload(9)), server.received);
    }
}

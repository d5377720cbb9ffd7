/*
 * Drives the bingo board through the test Host: payloads sent from the server end fill the static
 * submit-cell and reward tables, the board screen renders them as text lines, and clicks on those
 * lines are checked against what the server end receives. Each test starts from Host.server(),
 * which clears the received list, so a test sees only its own traffic. The tables are static and
 * outlive each test, and the tests write distinct cell and reward ids.
 */
package org.dalnerex;

import static net.minecraft.class_634.message;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_634;
import net.minecraft.class_9334;

import org.dalnerex.payloads.BingoInfoPayload;
import org.dalnerex.payloads.BingoRewardPayload;
import org.dalnerex.payloads.BingoSubmitPayload;
import org.dalnerex.payloads.GetBingoInfoPayload;
import org.dalnerex.payloads.OpenBingoPayload;
import org.junit.jupiter.api.Test;

class BingoTest {
    @Test
    void openBingoRequestsAndShowsTheBoard() throws InterruptedException {
        // Waits out the 3 s window, because an open the mod accepted less than 3 s earlier, in
        // another test or at load, makes it ignore this one.
        Host.waitOutWindow();
        class_634 server = Host.server();
        server.send(new OpenBingoPayload(0));

        // Opening the board sends exactly one request, for all board info, with the id -1.
        assertEquals(List.of(new GetBingoInfoPayload(-1)), server.received);
        assertInstanceOf(DoosevenBingoScreen.class, Host.client.currentScreen);
    }

    @Test
    void bingoInfoFillsSubmitCellsAndRewardSlots() {
        class_634 server = Host.server();
        // The first argument picks the table: 0 is a submit cell, 1 and 2 are reward slots, and 2
        // also marks the reward received. The fifth argument comes back as the cell's single
        // float, and the markup tags are stripped from the text.
        server.send(new BingoInfoPayload(0, 7, true, "minecraft:diamond", 5, message("<gold>Diamond", "Shiny", "<i>Rare")));
        server.send(new BingoInfoPayload(2, 3, true, "minecraft:paper", 0, message("Claimed")));
        server.send(new BingoInfoPayload(1, 4, true, "minecraft:paper", 0, message("Claim me")));

        class_1799 cell = DoosevenBingoSubmitIcon.itemStacks.get(7);
        assertSame(Host.diamond, cell.item);
        // The tooltip is the name line followed by the lore lines, so the three message strings
        // come back in order.
        assertEquals(List.of("Diamond", "Shiny", "Rare"), cell.tooltip().stream().map(class_2561::getString).toList());
        assertEquals(List.of(5.0f), cell.get(class_9334.field_49637).floats());
        assertTrue(DoosevenBingoSubmitIcon.isOpen[7]);
        assertEquals("Claimed", DoosevenBingoRewardIcon.itemStacks.get(3).get(class_9334.field_49631).getString());
        // Kind 2 sets both flags for reward 3, while kind 1 leaves reward 4 open but not received.
        assertTrue(DoosevenBingoRewardIcon.isOpen[3] && DoosevenBingoRewardIcon.isReceived[3]);
        assertTrue(DoosevenBingoRewardIcon.isOpen[4]);
        assertFalse(DoosevenBingoRewardIcon.isReceived[4]);
    }

    @Test
    void unknownOrUnparsableMaterialGivesTheEmptyStack() {
        class_634 server = Host.server();
        // Neither id resolves to an item: the first is well formed but unregistered, and the
        // second is not a valid id.
        server.send(new BingoInfoPayload(0, 8, true, "minecraft:no_such_item", 0, message("A")));
        server.send(new BingoInfoPayload(0, 9, true, "Not An Id", 0, message("B")));

        class_1799 unknown = DoosevenBingoSubmitIcon.itemStacks.get(8);
        class_1799 unparsable = DoosevenBingoSubmitIcon.itemStacks.get(9);
        // Each falls back to an empty stack, yet still carries its own custom name.
        assertTrue(unknown.isEmpty() && unparsable.isEmpty());
        assertEquals("A", unknown.get(class_9334.field_49631).getString());
        assertEquals("B", unparsable.get(class_9334.field_49631).getString());
        // The shared empty stack must stay unnamed, so each fallback has to be a separate stack
        // and not field_8037 written in place.
        assertNull(class_1799.field_8037.get(class_9334.field_49631));
    }

    @Test
    void anEmptyMessageLeavesTheNameAndNoLore() {
        // An empty byte array decodes to no text lines at all.
        Host.server().send(new BingoInfoPayload(0, 10, false, "minecraft:paper", 0, new byte[0]));

        class_1799 cell = DoosevenBingoSubmitIcon.itemStacks.get(10);
        assertSame(class_1802.field_8407, cell.item);
        // With no lines there is no custom name, and the lore is set but empty.
        assertNull(cell.get(class_9334.field_49631));
        assertEquals(List.of(), cell.get(class_9334.field_49632).lines());
    }

    /**
     * On a 480x270 window submit cell id = 5 * row + column sits at 207 + 18 column, 104 + 18 row;
     * rewards 0 to 4 at 300, 104 + 18 id.
     */
    static class_634 showBoard() {
        class_634 server = Host.server();
        // Submit cell 0 is open and cell 1 closed; reward 0 is open and unreceived, reward 1
        // locked, and reward 2 received.
        server.send(new BingoInfoPayload(0, 0, true, "minecraft:diamond", 0, message("Diamond")));
        server.send(new BingoInfoPayload(0, 1, false, "minecraft:paper", 0, message("Paper", "Craft ten")));
        server.send(new BingoInfoPayload(1, 0, true, "minecraft:diamond", 0, message("Open")));
        server.send(new BingoInfoPayload(1, 1, false, "minecraft:paper", 0, message("Locked")));
        server.send(new BingoInfoPayload(2, 2, true, "minecraft:paper", 0, message("Received")));
        // Sets the board screen directly instead of through OpenBingoPayload, so the 3 s open
        // window cannot hold it back.
        Host.client.method_1507(new DoosevenBingoScreen(class_2561.method_43473()));
        return server;
    }

    @Test
    void boardDrawsCellsAndTooltipsAndSubmitsAClosedCell() {
        class_634 server = showBoard();
        // The mouse at 230,110 lies over submit cell 1, because x 225 to 241 is column 1 (207 +
        // 18) and y 104 to 120 is row 0.
        List<String> frame = Host.client.render(230, 110);

        // The background is drawn first and is centred across the width: (480 - 286) / 2 = 97.
        assertEquals("texture gui_textured dooseven-custom:textures/gui/ui.png at 97,15 size 286x215 from 0,0 286x215 of 286x215",
                frame.getFirst());
        // Closed cell 1 and received reward 2 get the dark fill. Locked reward 1 gets an 8x8 lock
        // centred in its slot (300 + 4, 122 + 4). The tooltip sits at the lower middle of the
        // hovered cell (225 + 8, 104 + 16).
        assertTrue(frame.containsAll(List.of(
                "item minecraft:diamond at 207,104",
                "fill gui_overlay 225,104 to 241,120 70000000",
                "tooltip at 233,120: Paper | Craft ten",
                "item minecraft:diamond at 300,104",
                "texture gui_textured_overlay dooseven-custom:textures/gui/icons/lock_16.png at 304,126 size 8x8 from 0,0 16x16 of 16x16",
                "fill gui_overlay 300,140 to 316,156 70000000",
                "item minecraft:paper at 279,176",
                "item minecraft:paper at 189,197",
                "item minecraft:paper at 341,175")), String.join("\n", frame));
        // Open cell 0 and the open, unreceived reward 0 are drawn without the dark fill.
        assertFalse(frame.contains("fill gui_overlay 207,104 to 223,120 70000000"));
        assertFalse(frame.contains("fill gui_overlay 300,104 to 316,120 70000000"));

        // Clicking closed cell 1 submits it by its id.
        Host.client.click(230, 110);
        assertEquals(List.of(new BingoSubmitPayload(1)), server.received);
    }

    @Test
    void onlyClosedCellsAndOpenUnreceivedRewardsSend() {
        class_634 server = showBoard();
        // In order these hit open cell 0, locked reward 1 (y 122 to 138) and received reward 2 (y
        // 140 to 156), and none of them sends anything.
        Host.client.click(210, 110);
        Host.client.click(305, 128);
        Host.client.click(305, 146);
        assertEquals(List.of(), server.received);
        // Only reward 0, open and not yet received, is claimed.
        Host.client.click(305, 110);
        assertEquals(List.of(new BingoRewardPayload(0)), server.received);
    }
}

/*
 * Sends a single integer, val, as a custom payload. CODEC encodes it with the integer codec and
 * decodes it through the record constructor.
 */
package org.dalnerex.payloads;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.dalnerex.utils.DoosevenCustomConstants;

@Environment(EnvType.CLIENT)
public record BingoSubmitPayload(int val) implements class_8710 {
    public static final class_9154<BingoSubmitPayload> ID = new class_9154(DoosevenCustomConstants.BINGO_SUBMIT_PACKET_ID);
    public static final class_9139<class_9129, BingoSubmitPayload> CODEC = class_9139.method_56434(
            class_9135.field_49675,
            BingoSubmitPayload::val,
            BingoSubmitPayload::new);

    /**
     * Returns the one static ID, so every instance is matched to the same packet id and codec.
     */
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

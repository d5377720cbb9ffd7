/*
 * Bundles six values, namely type, index, an open flag, a material string, a custom model number
 * and a raw byte message, into one custom network payload. CODEC encodes them in declaration order
 * and decodes them back through the record constructor.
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
public record BingoInfoPayload(int type, int index, boolean isOpen, String material, int customModelData, byte[] message) implements class_8710 {
    public static final class_9154<BingoInfoPayload> ID = new class_9154(DoosevenCustomConstants.BINGO_INFO_PACKET_ID);
    /**
     * The order of the codec and getter pairs fixes the wire order, so reordering them changes how
     * every following field is read.
     */
    public static final class_9139<class_9129, BingoInfoPayload> CODEC = class_9139.method_58025(
            class_9135.field_49675,
            BingoInfoPayload::type,
            class_9135.field_49675,
            BingoInfoPayload::index,
            class_9135.field_48547,
            BingoInfoPayload::isOpen,
            class_9135.field_48554,
            BingoInfoPayload::material,
            class_9135.field_49675,
            BingoInfoPayload::customModelData,
            class_9135.field_48987,
            BingoInfoPayload::message,
            BingoInfoPayload::new);

    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

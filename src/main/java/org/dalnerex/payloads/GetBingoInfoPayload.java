package org.dalnerex.payloads;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.dalnerex.utils.DoosevenCustomConstants;

@Environment(EnvType.CLIENT)
public record GetBingoInfoPayload(int val) implements class_8710 {
    /**
     * ID wraps GET_BINGO_INFO_PACKET_ID, so changing that constant changes the packet id this
     * payload is sent and matched under.
     */
    public static final class_9154<GetBingoInfoPayload> ID = new class_9154(DoosevenCustomConstants.GET_BINGO_INFO_PACKET_ID);
    public static final class_9139<class_9129, GetBingoInfoPayload> CODEC = class_9139.method_56434(
            class_9135.field_49675,
            GetBingoInfoPayload::val,
            GetBingoInfoPayload::new);

    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

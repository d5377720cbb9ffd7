/*
 * Carries one integer, exp, as a custom payload with a one-field CODEC. ID and method_56479 spell
 * the id type through its outer interface class_8710, which names the same nested id type used
 * unqualified elsewhere.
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
public record GetCurrentExpPayload(int exp) implements class_8710 {
    public static final class_8710.class_9154<GetCurrentExpPayload> ID = new class_8710.class_9154(DoosevenCustomConstants.GET_CURRENT_EXP_PACKET_ID);
    public static final class_9139<class_9129, GetCurrentExpPayload> CODEC = class_9139.method_56434(
            class_9135.field_49675,
            GetCurrentExpPayload::exp,
            GetCurrentExpPayload::new);

    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

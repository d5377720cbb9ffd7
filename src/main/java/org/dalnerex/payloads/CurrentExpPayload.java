/*
 * Carries one integer, exp, as a custom network payload. CODEC writes it with the integer codec
 * and reads it back into a new record.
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
public record CurrentExpPayload(int exp) implements class_8710 {
    public static final class_9154<CurrentExpPayload> ID = new class_9154(DoosevenCustomConstants.CURRENT_EXP_PACKET_ID);
    public static final class_9139<class_9129, CurrentExpPayload> CODEC = class_9139.method_56434(
            class_9135.field_49675,
            CurrentExpPayload::exp,
            CurrentExpPayload::new);

    /**
     * Every instance returns the shared static ID, which decides which registered codec handles
     * it.
     */
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

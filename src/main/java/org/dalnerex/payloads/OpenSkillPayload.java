/*
 * Carries a single integer, val, as a custom payload. CODEC writes it with the integer codec and
 * reads it back into a new record.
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
public record OpenSkillPayload(int val) implements class_8710 {
    public static final class_9154<OpenSkillPayload> ID = new class_9154(DoosevenCustomConstants.OPEN_SKILL_PACKET_ID);
    public static final class_9139<class_9129, OpenSkillPayload> CODEC = class_9139.method_56434(
            class_9135.field_49675,
            OpenSkillPayload::val,
            OpenSkillPayload::new);

    /**
     * Returns the static ID, so every instance is sent and matched under OPEN_SKILL_PACKET_ID.
     */
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

/*
 * Wraps one integer, val, as a custom network payload. CODEC writes it with the integer codec and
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
public record UseRSkillPayload(int val) implements class_8710 {
    public static final class_9154<UseRSkillPayload> ID = new class_9154(DoosevenCustomConstants.USE_R_SKILL_PACKET_ID);
    public static final class_9139<class_9129, UseRSkillPayload> CODEC = class_9139.method_56434(
            class_9135.field_49675,
            UseRSkillPayload::val,
            UseRSkillPayload::new);

    /**
     * Every instance returns the shared static ID, so all of them are matched under
     * USE_R_SKILL_PACKET_ID.
     */
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

/*
 * Carries one integer, skillId, as a custom network payload. CODEC encodes it with the integer
 * codec and decodes it into a new record.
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
public record GetSkillInfoPayload(int skillId) implements class_8710 {
    public static final class_9154<GetSkillInfoPayload> ID = new class_9154(DoosevenCustomConstants.GET_SKILL_INFO_PACKET_ID);
    public static final class_9139<class_9129, GetSkillInfoPayload> CODEC = class_9139.method_56434(
            class_9135.field_49675,
            GetSkillInfoPayload::skillId,
            GetSkillInfoPayload::new);

    /**
     * Returns the static ID built from GET_SKILL_INFO_PACKET_ID, so every instance is matched
     * under that constant.
     */
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

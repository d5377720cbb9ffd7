/*
 * Carries one integer, skillId, as a custom network payload. CODEC writes it with the integer
 * codec and rebuilds the record through its constructor.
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
public record GetSkillStatusPayload(int skillId) implements class_8710 {
    public static final class_9154<GetSkillStatusPayload> ID = new class_9154(DoosevenCustomConstants.GET_SKILL_STATUS_PACKET_ID);
    public static final class_9139<class_9129, GetSkillStatusPayload> CODEC = class_9139.method_56434(
            class_9135.field_49675,
            GetSkillStatusPayload::skillId,
            GetSkillStatusPayload::new);

    /**
     * Returns the static ID built from GET_SKILL_STATUS_PACKET_ID, which Fabric networking uses to
     * pick CODEC.
     */
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

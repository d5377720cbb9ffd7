/*
 * Carries a skill id, a required amount and a raw byte message as one custom network payload.
 * CODEC encodes them in that order and decodes them through the record constructor.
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
public record SkillInfoPayload(Integer id, Integer requiredExp, byte[] message) implements class_8710 {
    public static final class_9154<SkillInfoPayload> ID = new class_9154(DoosevenCustomConstants.SKILL_INFO_PACKET_ID);
    /**
     * The boxed Integer fields pass through the integer codec by autoboxing, so a null id or
     * requiredExp cannot be encoded.
     */
    public static final class_9139<class_9129, SkillInfoPayload> CODEC = class_9139.method_56436(
            class_9135.field_49675,
            SkillInfoPayload::id,
            class_9135.field_49675,
            SkillInfoPayload::requiredExp,
            class_9135.field_48987,
            SkillInfoPayload::message,
            SkillInfoPayload::new);

    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

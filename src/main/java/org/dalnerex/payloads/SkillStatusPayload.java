package org.dalnerex.payloads;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.dalnerex.utils.DoosevenCustomConstants;

@Environment(EnvType.CLIENT)
public record SkillStatusPayload(Integer id, Boolean message) implements class_8710 {
    public static final class_9154<SkillStatusPayload> ID = new class_9154(DoosevenCustomConstants.SKILL_STATUS_PACKET_ID);
    /**
     * CODEC writes the integer id and then the boolean flag, and rebuilds the record from them.
     * Both boxed fields are unboxed on encode, so neither may be null.
     */
    public static final class_9139<class_9129, SkillStatusPayload> CODEC = class_9139.method_56435(
            class_9135.field_49675,
            SkillStatusPayload::id,
            class_9135.field_48547,
            SkillStatusPayload::message,
            SkillStatusPayload::new);

    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

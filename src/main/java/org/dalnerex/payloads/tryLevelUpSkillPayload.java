/*
 * Record carrying one int, skillId, under the try-level-up-skill identifier; its codec reads and
 * writes only that int, and method_56479 returns the shared static ID for every instance.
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
public record tryLevelUpSkillPayload(int skillId) implements class_8710 {

    public static final class_8710.class_9154<tryLevelUpSkillPayload> ID = new class_8710.class_9154(DoosevenCustomConstants.TRY_LEVEL_UP_SKILL_PACKET_ID);
    
    /**
     * Pairs field_49675 with the skillId accessor for encoding and with the constructor for
     * decoding, so skillId is the whole payload.
     */
    public static final class_9139<class_9129, tryLevelUpSkillPayload> CODEC = class_9139.method_56434(
        class_9135.field_49675, tryLevelUpSkillPayload::skillId,
        tryLevelUpSkillPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

}

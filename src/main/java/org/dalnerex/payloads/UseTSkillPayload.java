/*
 * Record carrying one int, val, tagged with the use-t-skill identifier; method_56479 hands back
 * the static ID so every instance reports that same identifier.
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
public record UseTSkillPayload(int val) implements class_8710 {

    public static final class_8710.class_9154<UseTSkillPayload> ID = new class_8710.class_9154(DoosevenCustomConstants.USE_T_SKILL_PACKET_ID);
    
    /**
     * Built from field_49675, the val accessor and the constructor, so val is the only state
     * encoded and rebuilt.
     */
    public static final class_9139<class_9129, UseTSkillPayload> CODEC = class_9139.method_56434(
        class_9135.field_49675, UseTSkillPayload::val,
        UseTSkillPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

}

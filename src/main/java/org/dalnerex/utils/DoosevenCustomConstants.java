/*
 * Holds the identifiers that name each custom packet kind, every one built by method_60655 from
 * the shared namespace "dooseven-custom" and a hyphenated path. They are grouped by feature: skill
 * info, skill status, experience, skill actions, screen opening and bingo, and three get- paths
 * sit beside a plain counterpart. Payload records such as UseTSkillPayload take their ID from
 * these fields, so changing a path string changes the identifier those payloads carry.
 */
package org.dalnerex.utils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class DoosevenCustomConstants {

    public static final class_2960 SKILL_INFO_PACKET_ID = class_2960.method_60655(
        "dooseven-custom",
        "skill-info"
    );
    public static final class_2960 GET_SKILL_INFO_PACKET_ID = class_2960.method_60655(
        "dooseven-custom",
        "get-skill-info"
    );

    public static final class_2960 SKILL_STATUS_PACKET_ID = class_2960.method_60655(
        "dooseven-custom",
        "skill-status"
    );
    public static final class_2960 GET_SKILL_STATUS_PACKET_ID = class_2960.method_60655(
        "dooseven-custom",
        "get-skill-status"
    );

    public static final class_2960 CURRENT_EXP_PACKET_ID = class_2960.method_60655(
        "dooseven-custom",
        "current-exp"
    );
    public static final class_2960 GET_CURRENT_EXP_PACKET_ID = class_2960.method_60655(
        "dooseven-custom",
        "get-current-exp"
    );

    /**
     * Used as the ID of tryLevelUpSkillPayload, whose single int field is skillId.
     */
    public static final class_2960 TRY_LEVEL_UP_SKILL_PACKET_ID = class_2960.method_60655(
        "dooseven-custom",
        "try-level-up-skill"
    );

    public static final class_2960 USE_R_SKILL_PACKET_ID = class_2960.method_60655(
        "dooseven-custom",
        "use-r-skill"
    );
    /**
     * Used as the ID of UseTSkillPayload; USE_R_SKILL_PACKET_ID above is built the same way with
     * only the path differing.
     */
    public static final class_2960 USE_T_SKILL_PACKET_ID = class_2960.method_60655(
        "dooseven-custom",
        "use-t-skill"
    );
    
    public static final class_2960 OPEN_SKILL_PACKET_ID = class_2960.method_60655(
        "dooseven-custom",
        "open-skill"
    );
    public static final class_2960 OPEN_BINGO_PACKET_ID = class_2960.method_60655(
        "dooseven-custom",
        "open-bingo"
    );

    public static final class_2960 BINGO_INFO_PACKET_ID = class_2960.method_60655(
        "dooseven-custom",
        "bingo-info"
    );
    public static final class_2960 GET_BINGO_INFO_PACKET_ID = class_2960.method_60655(
        "dooseven-custom",
        "get-bingo-info"
    );

    public static final class_2960 BINGO_SUBMIT_PACKET_ID = class_2960.method_60655(
        "dooseven-custom",
        "bingo-submit"
    );
    public static final class_2960 BINGO_REWARD_PACKET_ID = class_2960.method_60655(
        "dooseven-custom",
        "bingo-reward"
    );    
}

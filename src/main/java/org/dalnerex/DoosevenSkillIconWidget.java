/*
 * Draws one skill icon for the skill screen and, when a locked icon is clicked, sends a
 * tryLevelUpSkillPayload with its id to the server. The static lists and the isOpen array are
 * shared by every icon and read by index on each frame. Whatever code fills them decides what each
 * icon shows: the render method reads tooltipString at id on hover and skillExp at id when the
 * skill is locked. Clicking does not change isOpen itself.
 */
package org.dalnerex;

import java.util.ArrayList;
import java.util.Arrays;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1144;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

import org.dalnerex.payloads.tryLevelUpSkillPayload;
import org.dalnerex.utils.Utils;

@Environment(EnvType.CLIENT)
public class DoosevenSkillIconWidget extends class_339 {

    public static final int hoverOverlayColor = 0x44FFFFFF;
    public static final int lockedOverlayColor = 0x70000000;
    public static final class_2960 lockTexture = class_2960.method_60655("dooseven-custom", "textures/gui/icons/lock_16.png");
    /**
     * Indexed by skill id; the entry for an id must exist before its icon is hovered, or get
     * throws IndexOutOfBoundsException.
     */
    public static ArrayList<ArrayList<class_2561>> tooltipString = new ArrayList<>();
    /**
     * Read only while a locked icon is hovered, with the same indexing rule as tooltipString.
     */
    public static ArrayList<Integer> skillExp = new ArrayList<>();
    /**
     * Twenty slots, one for each skill id from 0 to 19; the skill screen's connector bars read it
     * too.
     */
    public static boolean[] isOpen = new boolean[20];

    // 기본값으로 false 초기화
    static {
        Arrays.fill(isOpen, false);
    }

    private class_2960 textures;
    private final int id;

    public DoosevenSkillIconWidget(int x, int y, int width, int height, class_2561 message, int id, String iconName) {
        super(x, y, width, height, message);
        this.id = id;
        this.textures = class_2960.method_60655("dooseven-custom", "textures/gui/icons/"+ iconName);
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // The icon is always drawn as a 16 by 16 image at the widget's corner, while the overlays
        // below use the widget's own width and height.
        context.method_25302(class_1921::method_62277, this.textures, this.method_46426(), this.method_46427(), 0.0f, 0.0f, 16, 16, 16, 16, 16, 16);
        if(!isOpen[id]){
            context.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, lockedOverlayColor);
            // Scales the 16-pixel lock texture down to 8 by 8 and offsets it by 8, so it fills the
            // bottom-right quarter of a 16-pixel icon.
            context.method_25302(class_1921::method_62277, lockTexture, this.method_46426()+8, this.method_46427()+8, 0.0f, 0.0f, 8, 8, 16, 16, 16, 16);
        }
        if(this.method_49606()){
            // Drawn after the lock overlay, so hovering also lightens locked icons.
            context.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, hoverOverlayColor);
            // ArrayList.clone gives a shallow copy, so the lines added below go into this frame's
            // list only and do not pile up in the shared entry on every frame.
            var tooltips = (ArrayList<class_2561>)tooltipString.get(this.id).clone();
            if(!isOpen[id]){
                tooltips.add(class_2561.method_43473());
                tooltips.add(Utils.fromMinimessage(String.format("필요 카르마 포인트: %d", skillExp.get(id))));
            }
            context.method_51434(class_310.method_1551().field_1772, tooltips, mouseX, mouseY);
        }
    }

    @Override
    protected void method_47399(class_6382 builder) {
        // Not used
    }

    @Override
    public void method_25354(class_1144 soundManager) {
        // No click sound
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        // Ask the server to unlock a locked skill
        if(!isOpen[id]){
            ClientPlayNetworking.send(new tryLevelUpSkillPayload(id));
        }
    }
}

/*
 * Draws one clickable slot of the bingo reward track and asks the server to grant that reward when
 * clicked. All instances share static tables indexed by their id: itemStacks for the item shown,
 * and isOpen and isReceived for its state. The BingoInfoPayload handler in DoosevenCustomClient
 * fills these tables in. Drawing layers the item first. A closed slot then gets a dark overlay and
 * a lock, and a received slot gets a dark overlay. On hover it adds a light overlay and the item's
 * tooltip.
 */
package org.dalnerex;

import java.util.ArrayList;
import java.util.Arrays;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1144;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

import org.dalnerex.payloads.BingoRewardPayload;

@Environment(EnvType.CLIENT)
public class DoosevenBingoRewardIcon extends class_339 {
    private static final class_2960 lockedIcon = class_2960.method_60655(DoosevenCustomClient.MODID, "textures/gui/icons/lock_16.png");
    /**
     * The colours are ARGB: 0x44 alpha is 68/255, about 27% white, and 0x70 is 112/255, about 44%
     * black.
     */
    public static final int hoverOverlayColor = 0x44FFFFFF;
    public static final int lockedOverlayColor = 0x70000000;
    public static ArrayList<class_1799> itemStacks = new ArrayList<>();
    /**
     * These hold ids 0 to 14, matching the 15 reward icons DoosevenBingoScreen creates.
     */
    public static boolean[] isOpen = new boolean[15];
    public static boolean[] isReceived = new boolean[15];
    static {
        Arrays.fill(isOpen, false);
        Arrays.fill(isReceived, false);
    }
    private final int id;

    public DoosevenBingoRewardIcon(int x, int y, int width, int height, class_2561 message, int id) {
        super(x, y, width, height, message);
        this.id = id;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_51427(itemStacks.get(id), this.method_46426(), this.method_46427());
        if (!isOpen[id]) {
            context.method_51739(class_1921.method_51785(), this.method_46426(), this.method_46427(), this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, lockedOverlayColor);
            // The whole 16x16 lock texture is shrunk into 8x8 at offset 4, which centres it in a
            // 16-pixel icon (4 + 8 + 4 = 16).
            context.method_25302(class_1921::method_62275, lockedIcon, this.method_46426() + 4, this.method_46427() + 4, 0.0F, 0.0F, 8, 8, 16, 16, 16, 16);
        }
        if (isReceived[id]) {
            context.method_51739(class_1921.method_51785(), this.method_46426(), this.method_46427(), this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, lockedOverlayColor);
        }
        if (this.method_49606()) {
            context.method_51739(class_1921.method_51785(), this.method_46426(), this.method_46427(), this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, hoverOverlayColor);
            // The tooltip is anchored at the icon's bottom centre, for example x+8, y+16 for a
            // 16x16 icon.
            context.method_51446(class_310.method_1551().field_1772, itemStacks.get(id), this.method_46426() + this.field_22758/2, this.method_46427() + this.field_22759);
        }
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }

    @Override
    public void method_25354(class_1144 soundManager) {
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        // Only a slot that is open and not yet received sends a claim. The flags are not changed
        // here, so the icon stays clickable until the server sends new BingoInfoPayload data.
        if (isOpen[id] && !isReceived[id]) {
            ClientPlayNetworking.send(new BingoRewardPayload(id));
        }
    }
}

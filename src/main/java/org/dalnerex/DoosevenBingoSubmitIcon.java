/*
 * Draws one clickable square of the 5x5 bingo card and asks the server to take a submission for it
 * when clicked. Instances share static itemStacks and isOpen tables indexed by id, which the
 * BingoInfoPayload handler in DoosevenCustomClient fills in. A square whose isOpen is false gets a
 * dark overlay. Hovering adds a light overlay and the item's tooltip.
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
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

import org.dalnerex.payloads.BingoSubmitPayload;

@Environment(EnvType.CLIENT)
public class DoosevenBingoSubmitIcon extends class_339 {
    public static final int hoverOverlayColor = 0x44FFFFFF;
    public static final int lockedOverlayColor = 0x70000000;
    public static ArrayList<class_1799> itemStacks = new ArrayList<>();
    /**
     * There are 25 entries, one for each square id 0 to 24 that DoosevenBingoScreen creates.
     * Unlike the reward icon, here a false entry is what lets a click send.
     */
    public static boolean[] isOpen = new boolean[25];
    static {
        Arrays.fill(isOpen, false);
    }
    private final int id;

    public DoosevenBingoSubmitIcon(int x, int y, int width, int height, class_2561 message, int id) {
        super(x, y, width, height, message);
        this.id = id;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_51427(itemStacks.get(id), this.method_46426(), this.method_46427());
        if (!isOpen[id]) {
            context.method_51739(class_1921.method_51785(), this.method_46426(), this.method_46427(), this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, lockedOverlayColor);
        }
        if (this.method_49606()) {
            context.method_51739(class_1921.method_51785(), this.method_46426(), this.method_46427(), this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, hoverOverlayColor);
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
        // Only a square whose isOpen is false sends BingoSubmitPayload. The id is logged first,
        // and the flag is left for the server's next BingoInfoPayload to change.
        if (!isOpen[id]) {
            DoosevenCustomClient.debugLog(String.valueOf(id));
            ClientPlayNetworking.send(new BingoSubmitPayload(id));
        }
    }
}

/*
 * Builds the bingo screen: a 286x215 background texture with 25 submit icons in a 5x5 grid and 15
 * reward icons around it. Every position is derived from one pivot computed from the window size.
 * Icon contents come from the static tables the icons share, so the screen holds no bingo data of
 * its own.
 */
package org.dalnerex;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class DoosevenBingoScreen extends class_437 {
    private static final class_2960 bingoUI = class_2960.method_60655(DoosevenCustomClient.MODID, "textures/gui/ui.png");

    protected DoosevenBingoScreen(class_2561 title) {
        super(title);
    }

    @Override
    protected void method_25426() {
        // xPivot centres the 286-wide texture (286 / 2 = 143). On a 480-wide window it is 97, so
        // the texture spans 97 to 383. yPivot puts the texture's top 120 above the middle.
        int midPoint = this.field_22789 / 2;
        int iconWidthHeight = 16;

        int yPivot = this.field_22790 / 2 - 120;
        int xPivot = midPoint - 143;

        int submitIconPivotX = xPivot + 110;
        int submitIconPivotY = yPivot + 89;
        int rewardIconPivotX = xPivot + 203;
        int rewardIconPivotX2 = xPivot + 182;
        int rewardIconPivotX3 = xPivot + 244;
        int rewardIconPivotY = yPivot + 89;
        int rewardIconPivotY2 = yPivot + 182;
        int rewardIconPivotY3 = yPivot + 88;

        // Ids 0 to 4 run down a column from rewardIconPivotY in 18-pixel steps, and 5 sits in that
        // column on the lower row. Ids 6 to 11 run leftward along that row from xPivot+182 to
        // xPivot+92, and 12 to 14 run down rewardIconPivotX3, 36 pixels apart.
        method_37063(new DoosevenBingoRewardIcon(rewardIconPivotX, rewardIconPivotY2, iconWidthHeight, iconWidthHeight, class_2561.method_43473(), 5));
        for (int i = 0; i < 6; i++) {
            method_37063(new DoosevenBingoRewardIcon(rewardIconPivotX2 - 18*i, rewardIconPivotY2, iconWidthHeight, iconWidthHeight, class_2561.method_43473(), i + 6));
        }

        for (int i = 0; i < 3; i++) {
            method_37063(new DoosevenBingoRewardIcon(rewardIconPivotX3, rewardIconPivotY3 + 36*i, iconWidthHeight, iconWidthHeight, class_2561.method_43473(), i + 12));
        }

        for (int i = 0; i < 5; i++) {
            method_37063(new DoosevenBingoRewardIcon(rewardIconPivotX, rewardIconPivotY + 18*i, iconWidthHeight, iconWidthHeight, class_2561.method_43473(), i));
        }

        // The submit id is row*5 + column, so id 17 (j=3, i=2) sits at xPivot+146, yPivot+143. The
        // loops count down, so lower and further-right icons are added before the ones above and
        // left of them.
        for (int i = 4; i >= 0; i--) {
            for (int j = 4; j >= 0; j--) {
                method_37063(new DoosevenBingoSubmitIcon(submitIconPivotX + 18*i, submitIconPivotY + 18*j, iconWidthHeight, iconWidthHeight, class_2561.method_43473(), j*5 + i));
            }
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        int midPoint = this.field_22789 / 2;

        int yPivot = this.field_22790 / 2 - 120;
        int xPivot = midPoint - 143;

        // Draws the 286x215 region from a texture of the same size, so it is drawn 1:1, under the
        // widgets drawn after it.
        context.method_25302(class_1921::method_62277, bingoUI, xPivot, yPivot, 0.0F, 0.0F, 286, 215, 286, 215, 286, 215);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}

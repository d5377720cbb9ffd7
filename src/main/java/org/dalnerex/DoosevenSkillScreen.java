/*
 * Lays out twenty skill icons in six columns centred on the screen. On each frame it draws a
 * heading, the current point total and coloured bars between vertically adjacent icons of a
 * column. method_25426 creates the widgets with ids 0 to 19, and method_25394 recomputes the same
 * pivots so the bars land in the gaps between them, so the spacing constants in both methods must
 * stay equal. Bar colours and the displayed total come from the static isOpen array and
 * currentExp, which are read afresh on each frame.
 */
package org.dalnerex;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class DoosevenSkillScreen extends class_437 {

    DoosevenSkillIconWidget[] doosevenSkillIconWidgets = new DoosevenSkillIconWidget[20];
    /**
     * Static and read on every render, so a new value shows on the next frame without reopening
     * the screen.
     */
    public static int currentExp = 0;


    public DoosevenSkillScreen(class_2561 title) {
        super(title);
    }


    @Override
    protected void method_25426() {
        // 화면 중앙좌표 계산
        int midPoint = this.field_22789 /2;

        int iconWidthHeight = 16;
        int iconXMargin = 30;
        int iconYMargin = 20;

        // Puts the top row three row steps, 60 pixels, above the vertical middle.
        int yPivot = this.field_22790/2 - 3*iconYMargin;
        // Centres the six columns. For a width of 400, midPoint is 200 and xPivot is 200 - 8 - 75
        // = 117. The column left edges are then 117, 147, up to 267, with centres 125 to 275,
        // symmetric about 200.
        int xPivot = midPoint - iconWidthHeight/2 - iconXMargin*5/2;

        // 스킬별 버튼 및 아이콘 추가
        for(int i=0;i<6;i++){
            // Column 0 holds ids 0 to 5, one row for each id, and its icon files are numbered from
            // 1.
            doosevenSkillIconWidgets[i] = new DoosevenSkillIconWidget(xPivot, yPivot + iconYMargin * i, iconWidthHeight, iconWidthHeight, class_2561.method_43473(), i, "adv_skill_"+(i+1)+".png");
            // Adding the widget as a child makes the screen both draw it and pass clicks to it.
            method_37063(doosevenSkillIconWidgets[i]); // 버튼을 화면에 추가
        }

        for(int i=6;i<8;i++){
            // Each later loop moves x by one column step and restarts the row at 0 by subtracting
            // its first id. For example, id 7 lands in column 1, row 1, with craft_skill_2.png.
            doosevenSkillIconWidgets[i] = new DoosevenSkillIconWidget(xPivot + iconXMargin, yPivot + iconYMargin*(i-6), iconWidthHeight, iconWidthHeight, class_2561.method_43473(), i, "craft_skill_"+(i+1-6)+".png");
            method_37063(doosevenSkillIconWidgets[i]); // 버튼을 화면에 추가
        }

        for(int i=8;i<11;i++){
            doosevenSkillIconWidgets[i] = new DoosevenSkillIconWidget(xPivot + iconXMargin*2, yPivot + iconYMargin*(i-8), iconWidthHeight, iconWidthHeight, class_2561.method_43473(), i, "farm_skill_"+(i+1-8)+".png");
            method_37063(doosevenSkillIconWidgets[i]); // 버튼을 화면에 추가
        }

        for(int i=11;i<14;i++){
            doosevenSkillIconWidgets[i] = new DoosevenSkillIconWidget(xPivot + iconXMargin*3, yPivot + iconYMargin*(i-11), iconWidthHeight, iconWidthHeight, class_2561.method_43473(), i, "fish_skill_"+(i+1-11)+".png");
            method_37063(doosevenSkillIconWidgets[i]); // 버튼을 화면에 추가
        }

        for(int i=14;i<17;i++){
            doosevenSkillIconWidgets[i] = new DoosevenSkillIconWidget(xPivot + iconXMargin*4, yPivot + iconYMargin*(i-14), iconWidthHeight, iconWidthHeight, class_2561.method_43473(), i, "mine_skill_"+(i+1-14)+".png");
            method_37063(doosevenSkillIconWidgets[i]); // 버튼을 화면에 추가
        }

        for(int i=17;i<20;i++){
            doosevenSkillIconWidgets[i] = new DoosevenSkillIconWidget(xPivot + iconXMargin*5, yPivot + iconYMargin*(i-17), iconWidthHeight, iconWidthHeight, class_2561.method_43473(), i, "plant_skill_"+(i+1-17)+".png");
            method_37063(doosevenSkillIconWidgets[i]); // 버튼을 화면에 추가
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Runs first, so the icons are drawn before the text and bars, which are painted over
        // them.
        super.method_25394(context, mouseX, mouseY, delta);

        int scaledWindowWidth = context.method_51421();

        // 화면 중앙 좌표
        int midPoint = this.field_22789 /2;

        int iconWidthHeight = 16;
        int iconXMargin = 30;
        int iconYMargin = 20;

        int yPivot = this.field_22790/2 - 3*iconYMargin;
        int xPivot = midPoint - iconWidthHeight/2 - iconXMargin*5/2;


        // The heading and the point total sit 45 and 25 pixels above the top icon row.
        context.method_25300(this.field_22793, "스킬 트리", scaledWindowWidth / 2, yPivot-45, 0xFFFFFFFF); // 흰색 텍스트
        context.method_25300(this.field_22793, String.format("카르마 포인트: %d", currentExp), scaledWindowWidth / 2, yPivot-25, 0xFFFFFFFF); // 흰색 텍스트

        // 아이콘 간 연결선 너비, 높이
        int lineWidth = 4;
        // 20 - 16 = 4, so each bar exactly fills the gap between one icon's bottom edge and the
        // next icon's top edge.
        int lineHeight = iconYMargin-iconWidthHeight;
        // Centres the 4-pixel bar inside the 16-pixel icon: (16 - 4) / 2 = 6.
        int lineXPivot = (iconWidthHeight-lineWidth)/2;
        int color;

        // adv 스킬 열 연결선
        for(int i=0;i<5;i++){
            // Bar i joins id i to id i + 1, so each column draws one bar fewer than it has icons.
            // The check on id i comes first. With isOpen[0] true and isOpen[1] false, bar 0 gets
            // the middle colour and bar 1 the first colour.
            if(!DoosevenSkillIconWidget.isOpen[i]) color = 0x99222222;     // 해금한 소켓이 아닌 경우
            else if(!DoosevenSkillIconWidget.isOpen[i+1]) color = 0x99FAFF61;    // 현재 해금가능 상태인 경우
            else color = 0x9961FF64;   // 해금한 소켓인 경우
            // The bar starts at row i's top plus the icon height. For a yPivot of 100 and i = 2,
            // it spans y 156 to 160.
            context.method_25294(xPivot + lineXPivot, yPivot + iconYMargin * i + iconWidthHeight,
                    xPivot + lineXPivot + lineWidth, yPivot + iconYMargin * i + iconWidthHeight + lineHeight, color);
        }

        // craft 스킬 열 연결선
        for(int i=6;i<7;i++){
            // The craft column has only ids 6 and 7, so a single bar is drawn.
            if(!DoosevenSkillIconWidget.isOpen[i]) color = 0x99222222;     // 해금한 소켓이 아닌 경우
            else if(!DoosevenSkillIconWidget.isOpen[i+1]) color = 0x99FAFF61;    // 현재 해금가능 상태인 경우
            else color = 0x9961FF64;   // 해금한 소켓인 경우
            // Same bar shape, one column step to the right, with the row taken as i minus the
            // column's first id.
            context.method_25294(xPivot + lineXPivot + iconXMargin, yPivot + iconYMargin * (i-6) + iconWidthHeight,
                    xPivot + lineXPivot + iconXMargin + lineWidth, yPivot + iconYMargin * (i-6) + iconWidthHeight + lineHeight, color);
        }

        // farm 스킬 열 연결선
        for(int i=8;i<10;i++){
            // From here each column has three icons, so each loop draws two bars.
            if(!DoosevenSkillIconWidget.isOpen[i]) color = 0x99222222;     // 해금한 소켓이 아닌 경우
            else if(!DoosevenSkillIconWidget.isOpen[i+1]) color = 0x99FAFF61;    // 현재 해금가능 상태인 경우
            else color = 0x9961FF64;   // 해금한 소켓인 경우
            context.method_25294(xPivot + lineXPivot + iconXMargin*2, yPivot + iconYMargin * (i-8) + iconWidthHeight,
                    xPivot + lineXPivot + iconXMargin*2 + lineWidth, yPivot + iconYMargin * (i-8) + iconWidthHeight + lineHeight, color);
        }

        // fish 스킬 열 연결선
        for(int i=11;i<13;i++){
            if(!DoosevenSkillIconWidget.isOpen[i]) color = 0x99222222;     // 해금한 소켓이 아닌 경우
            else if(!DoosevenSkillIconWidget.isOpen[i+1]) color = 0x99FAFF61;    // 현재 해금가능 상태인 경우
            else color = 0x9961FF64;   // 해금한 소켓인 경우
            context.method_25294(xPivot + lineXPivot + iconXMargin*3, yPivot + iconYMargin * (i-11) + iconWidthHeight,
                    xPivot + lineXPivot + iconXMargin*3 + lineWidth, yPivot + iconYMargin * (i-11) + iconWidthHeight + lineHeight, color);
        }

        // mine 스킬 열 연결선
        for(int i=14;i<16;i++){
            if(!DoosevenSkillIconWidget.isOpen[i]) color = 0x99222222;     // 해금한 소켓이 아닌 경우
            else if(!DoosevenSkillIconWidget.isOpen[i+1]) color = 0x99FAFF61;    // 현재 해금가능 상태인 경우
            else color = 0x9961FF64;   // 해금한 소켓인 경우
            context.method_25294(xPivot + lineXPivot + iconXMargin*4, yPivot + iconYMargin * (i-14) + iconWidthHeight,
                    xPivot + lineXPivot + iconXMargin*4 + lineWidth, yPivot + iconYMargin * (i-14) + iconWidthHeight + lineHeight, color);
        }

        // plant 스킬 열 연결선
        for(int i=17;i<19;i++){
            // The last bar reads isOpen[19], the final slot of the twenty-entry array.
            if(!DoosevenSkillIconWidget.isOpen[i]) color = 0x99222222;     // 해금한 소켓이 아닌 경우
            else if(!DoosevenSkillIconWidget.isOpen[i+1]) color = 0x99FAFF61;    // 현재 해금가능 상태인 경우
            else color = 0x9961FF64;   // 해금한 소켓인 경우
            context.method_25294(xPivot + lineXPivot + iconXMargin*5, yPivot + iconYMargin * (i-17) + iconWidthHeight,
                    xPivot + lineXPivot + iconXMargin*5 + lineWidth, yPivot + iconYMargin * (i-17) + iconWidthHeight + lineHeight, color);
        }

    }
}

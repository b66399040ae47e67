package app.consignment.ui;

import app.ui.components.TextComponentsKt;

import text.style.c2_2;

import j2.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppColors;
import ui.theme.AppTypography;

/**
 * Draws the title for one tab from that tab's titleRes.
 */
public final class TabTitleContent implements Function2 {
    public final ConsListTab $tab;

    public TabTitleContent(ConsListTab tab) {
        this.$tab = tab;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composeCompanion = (j_2) obj;
        int intValue = (Integer) obj2;
        // The title is drawn only when the low two bits are not 2. Otherwise v() is called.
        if (composeCompanion.B(intValue & 1, (intValue & 3) != 2)) {
            // Caption style, with the colour set to AppColors.tabTextColor.
            TextComponentsKt.styledText(null, b4.e_2.a(this.$tab.titleRes, composeCompanion), c2_2.a(AppTypography.captionTextStyle, AppColors.tabTextColor, c4.s_2.b(11), null, null, 0L, 0, 0, 0L, null, null, 16777212), 0, 0, 0, composeCompanion, 0, 57);
        } else {
            composeCompanion.v();
        }
        return Unit.INSTANCE;
    }
}

package app.consignment.ui;

import veldetra.app.driver.R;

import app.ui.components.TextComponentsKt;

import j2.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.theme.AppTypography;

/**
 * Content for originTitle in ComposableSingletons. Its text comes from R.string.getOrigin.
 */
public final class OriginTextContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composeCompanion = (j_2) obj;
        int intValue = (Integer) obj2;
        // The text is drawn only when the low two bits of intValue are not 2. Otherwise v() is
        // called.
        if (composeCompanion.B(intValue & 1, (intValue & 3) != 2)) {
            TextComponentsKt.styledText(androidx.compose.foundation.layout.e_2.j(androidx.compose.ui.d_2.a_2.b, 15, 0, 15, 0, 10), b4.e_2.a(R.string.getOrigin, composeCompanion), AppTypography.bodyTextStyle, 0, 0, 0, composeCompanion, 390, 56);
        } else {
            composeCompanion.v();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable body that shows one fixed text line in titleTextStyle recolored gray, or skips to the
 * end of its group when composer.shouldExecute returns false.
 */
package app.signup;

import kotlin.Unit;
import app.ui.components.TextComponentsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import ui.theme.AppTypography;

public final class BranchSearchingLoader implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // (changed & 3) != 2 is false only when the low two bits equal 2, for example changed = 2
        // or 6, and true for 0, 1 or 3; changed & 1 goes in as the flags argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextComponentsKt.styledText(null, "\u062c\u0633\u062a\u062c\u0648\u06cc \u0634\u0639\u0628\u0647...",
                    TextStyle.copy-p1EtxEg$default(AppTypography.titleTextStyle, Color.Companion.getGray-0d7_KjU(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null),
                    0, 0, 0, composer, 48, 57);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable body that draws the filled Close icon in white at size 28 with a null content
 * description when composer.shouldExecute allows it, and otherwise skips to the end of its group;
 * apart from the icon and the color, it matches LoadingComposable.
 */
package app.signup;

import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function2;

public final class SpinnerComposable implements Function2 {

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        final int changed = (Integer) p2;
        // changed = 2 makes the first argument false; changed = 3 makes it true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            IconKt.Icon-ww6aTOc(CloseKt.getClose(Icons.Filled.INSTANCE),
                    null,
                    SizeKt.size-3ABfNKs(Modifier.Companion, 28),
                    Color.Companion.getWhite-0d7_KjU(), composer, 3504, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable content lambda that redraws ConsignmentScreens.ActionButton with a captured click
 * action, icon vector and enabled flag.
 */
package app.consignment.ui;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.consignments.list.ConsignmentStateKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConditionalContent implements Function2 {
    public final Function0 $action;
    public final boolean $enabled;
    public final int $flags;
    public final ImageVector $modifier;

    public ConditionalContent(Function0 action, ImageVector modifier, boolean enabled, int changed, int flags) {
        this.$action = action;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeCompanion = (Composer) obj;
        ((Integer) obj2).intValue();
        // Passes updateChangedFlags(1) as the changed mask and the captured $flags as
        // ActionButton's final argument, after the composer.
        ConsignmentScreens.ActionButton(this.$action, this.$modifier, this.$enabled, composeCompanion, ConsignmentStateKt.updateChangedFlags(1), this.$flags);
        return Unit.INSTANCE;
    }
}

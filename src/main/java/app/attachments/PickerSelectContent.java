/*
 * Renders ConsignmentsDetailScreenKt.ConsignmentsDetailScreen for a captured view model, text,
 * SnackBarUtil and one-argument callback, using the Composer the runtime supplies.
 */
package app.attachments;

import consignment.detail.ConsignmentDetailViewModel;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.snackbar.SnackBarUtil;

public final class PickerSelectContent implements Function2 {
    public final SnackBarUtil onClose;
    /**
     * A one-argument callback that is forwarded as the fourth argument to
     * ConsignmentsDetailScreen.
     */
    public final Function1 field;
    public final String text;
    public final ConsignmentDetailViewModel title;

    /**
     * All four values are stored by reference, so the screen receives these same objects on each
     * invoke.
     */
    public PickerSelectContent(ConsignmentDetailViewModel title, String text, SnackBarUtil onClose, Function1 field, int value) {
        this.title = title;
        this.text = text;
        this.onClose = onClose;
        this.field = field;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int compositeKeyHash = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments are forwarded in constructor order, and the int comes from RecomposeScopeImplKt.updateChangedFlags(1) rather
        // than obj2.
        ConsignmentsDetailScreenKt.ConsignmentsDetailScreen(title, text, onClose, field, composer, compositeKeyHash);
        return Unit.INSTANCE;
    }
}

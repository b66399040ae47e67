/*
 * Renders ConsignmentsDetailScreenKt.DetailContent from a captured view model, ConModel, boolean
 * flag, status action and no-argument function, forwarded in constructor order along with the
 * Composer the runtime supplies.
 */
package app.attachments;

import app.consignment.model.ConModel;

import consignment.detail.ConsignmentDetailViewModel;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PickerWrapper implements Function2 {
    /**
     * A StatusAction nested in ConsignmentDetailViewModel, passed fourth.
     */
    public final ConsignmentDetailViewModel.StatusAction onClose;
    public final ConsignmentDetailViewModel field;
    /**
     * A primitive boolean, so the flag is fixed when the lambda is built; a different value at the
     * call site needs a new PickerWrapper.
     */
    public final boolean label;
    public final Function0 imageLoader;
    public final ConModel config;

    public PickerWrapper(ConsignmentDetailViewModel field, ConModel config, boolean label, ConsignmentDetailViewModel.StatusAction onClose, Function0 imageLoader, int value) {
        this.field = field;
        this.config = config;
        this.label = label;
        this.onClose = onClose;
        this.imageLoader = imageLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int handed to DetailContent comes from RecomposeScopeImplKt.updateChangedFlags(24577), not from obj2.
        int compositeKeyHash = RecomposeScopeImplKt.updateChangedFlags(24577);
        ConsignmentsDetailScreenKt.DetailContent(field, config, label, onClose, imageLoader, composer, compositeKeyHash);
        return Unit.INSTANCE;
    }
}

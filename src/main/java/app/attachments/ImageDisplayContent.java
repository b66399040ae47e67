/*
 * Renders ConsignmentDetailKtKt.showConsignmentDetail for a captured ConModel and
 * ConsignmentDetailViewModel, using the Composer the runtime hands to invoke.
 */
package app.attachments;

import app.consignment.model.ConModel;

import consignment.detail.ConsignmentDetailViewModel;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ImageDisplayContent implements Function2 {
    public final ConsignmentDetailViewModel state;
    public final ConModel viewModel;

    /**
     * The field named viewModel receives the ConModel and the field named state receives the
     * ConsignmentDetailViewModel, and they reach showConsignmentDetail in that order.
     */
    public ImageDisplayContent(ConModel viewModel, ConsignmentDetailViewModel state, int index) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // showConsignmentDetail gets RecomposeScopeImplKt.updateChangedFlags(1) as its int, not the value from obj2.
        int compositeKeyHash = RecomposeScopeImplKt.updateChangedFlags(1);
        ConsignmentDetailKtKt.showConsignmentDetail(viewModel, state, composer, compositeKeyHash);
        return Unit.INSTANCE;
    }
}

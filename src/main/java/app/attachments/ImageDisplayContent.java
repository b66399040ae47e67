package app.attachments;

import app.consignment.model.ConModel;

import consignment.detail.ConsignmentDetailViewModel;

import al.g0_2;

import j2.j_2;

import pl.p_2;

public final class ImageDisplayContent implements p_2 {
    public final ConsignmentDetailViewModel state;
    public final ConModel viewModel;

    /**
     * index is not stored; only viewModel and state are kept.
     */
    public ImageDisplayContent(ConModel viewModel, ConsignmentDetailViewModel state, int index) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Number) obj2).intValue();
        // showConsignmentDetail gets cd.g0_2.s(1) as its int, not the value from obj2.
        int compositeKeyHash = cd.g0_2.s(1);
        ConsignmentDetailKt.showConsignmentDetail(viewModel, state, composer, compositeKeyHash);
        return g0_2.a;
    }
}

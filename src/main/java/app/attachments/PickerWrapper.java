package app.attachments;

import app.consignment.model.ConModel;

import consignment.detail.ConsignmentDetailViewModel;

import al.g0_2;

import j2.j_2;

import pl.a_2;
import pl.p_2;

public final class PickerWrapper implements p_2 {
    public final ConsignmentDetailViewModel.StatusAction onClose;
    public final ConsignmentDetailViewModel field;
    public final boolean label;
    public final a_2 imageLoader;
    public final ConModel config;

    /**
     * value is not stored; the other five arguments go unchanged to DetailContent.
     */
    public PickerWrapper(ConsignmentDetailViewModel field, ConModel config, boolean label, ConsignmentDetailViewModel.StatusAction onClose, a_2 imageLoader, int value) {
        this.field = field;
        this.config = config;
        this.label = label;
        this.onClose = onClose;
        this.imageLoader = imageLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Number) obj2).intValue();
        // The int handed to DetailContent comes from cd.g0_2.s(24577), not from obj2.
        int compositeKeyHash = cd.g0_2.s(24577);
        ConsignmentDetailScreenKt.DetailContent(field, config, label, onClose, imageLoader, composer, compositeKeyHash);
        return g0_2.a;
    }
}

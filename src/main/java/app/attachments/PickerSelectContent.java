package app.attachments;

import consignment.detail.ConsignmentDetailViewModel;

import al.g0_2;

import j2.j_2;

import pl.l;
import pl.p_2;

import app.snackbar.SnackBarUtil;

public final class PickerSelectContent implements p_2 {
    public final SnackBarUtil onClose;
    public final l field;
    public final String text;
    public final ConsignmentDetailViewModel title;

    /**
     * value is not stored; the other four arguments are kept in order.
     */
    public PickerSelectContent(ConsignmentDetailViewModel title, String text, SnackBarUtil onClose, l field, int value) {
        this.title = title;
        this.text = text;
        this.onClose = onClose;
        this.field = field;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Number) obj2).intValue();
        int compositeKeyHash = cd.g0_2.s(1);
        // Arguments are forwarded in constructor order, and the int comes from cd.g0_2.s(1) rather
        // than obj2.
        ConsignmentDetailScreenKt.ConsignmentsDetailScreen(title, text, onClose, field, composer, compositeKeyHash);
        return g0_2.a;
    }
}

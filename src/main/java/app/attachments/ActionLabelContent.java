package app.attachments;

import al.g0_2;

import j2.j_2;

import pl.a_2;
import pl.p_2;

public final class ActionLabelContent implements p_2 {
    public final String text;
    public final a_2 title;

    /**
     * value is not stored.
     */
    public ActionLabelContent(a_2 title, String text, int value) {
        this.title = title;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Number) obj2).intValue();
        int compositeKeyHash = cd.g0_2.s(1);
        // title and text go to RetryContent along with cd.g0_2.s(1).
        ConsignmentDetailScreenKt.RetryContent(title, text, composer, compositeKeyHash);
        return g0_2.a;
    }
}

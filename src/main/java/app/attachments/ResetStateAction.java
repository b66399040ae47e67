package app.attachments;

import al.g0_2;

import j2.r1_2;

import pl.a_2;

public final class ResetStateAction implements a_2 {
    public final r1_2 context;
    public final r1_2 bitmap;

    public ResetStateAction(r1_2 context, r1_2 bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke() {
        context.setValue(null);
        bitmap.setValue(false);
        return g0_2.a;
    }
}

package app.attachments;

import al.g0_2;

import j2.r1_2;

import pl.a_2;

public final class ClearLoadingAction implements a_2 {
    public final r1_2 bitmap;
    public final a_2 listener;

    public ClearLoadingAction(r1_2 bitmap, a_2 listener) {
        this.bitmap = bitmap;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // The reset runs before the null check, so it happens even without a listener.
        bitmap.setValue(false);
        a_2 listener = this.listener;
        if (listener != null) {
            listener.invoke();
        }
        return g0_2.a;
    }
}

package app.attachments;

import al.g0_2;

import t2.s_2;

import pl.a_2;

public final class ClearThenInvokeAction implements a_2 {
    public final a_2 listener;
    public final s_2 bitmapList;

    public ClearThenInvokeAction(s_2 bitmapList, a_2 listener) {
        this.bitmapList = bitmapList;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // Cleared first, so the listener sees an empty bitmapList when it runs.
        bitmapList.clear();
        listener.invoke();
        return g0_2.a;
    }
}

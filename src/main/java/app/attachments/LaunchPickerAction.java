package app.attachments;

import al.g0_2;

import f.o_2;

import h.l;
import h.m_2;

import j2.r1_2;

import pl.a_2;

public final class LaunchPickerAction implements a_2 {
    public final r1_2 bitmap;
    public final o_2 launcher;
    public final r1_2 context;

    public LaunchPickerAction(r1_2 bitmap, o_2 launcher, r1_2 context) {
        this.bitmap = bitmap;
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Order: bitmap is cleared, the picker is launched, then context is set to true.
        bitmap.setValue(false);
        l mediaRequest = m_2.a();
        launcher.a(mediaRequest);
        // PickedImageHandler sets context back to false once a result arrives.
        context.setValue(true);
        return g0_2.a;
    }
}

package app.attachments;

import al.g0_2;

import pl.a_2;

import java.util.List;

public final class ClearListAction implements a_2 {
    public final List imageView;

    public ClearListAction(List imageView) {
        this.imageView = imageView;
    }

    @Override
    public final Object invoke() {
        // Clears in place, so every holder of this list sees it empty.
        imageView.clear();
        return g0_2.a;
    }
}

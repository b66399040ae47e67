/*
 * Empties the captured list in place on each invoke, so every holder of that same list sees it
 * become empty.
 */
package app.attachments;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ClearListAction implements Function0 {
    public final List imageView;

    public ClearListAction(List imageView) {
        this.imageView = imageView;
    }

    @Override
    public final Object invoke() {
        imageView.clear();
        return Unit.INSTANCE;
    }
}

/*
 * Empties a Compose snapshot list and then runs the listener, in that order, so the listener
 * already sees the cleared list; the listener must be non-null because it is called without a
 * check.
 */
package app.attachments;

import kotlin.Unit;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;

public final class ClearThenInvokeAction implements Function0 {
    public final Function0 listener;
    public final SnapshotStateList bitmapList;

    public ClearThenInvokeAction(SnapshotStateList bitmapList, Function0 listener) {
        this.bitmapList = bitmapList;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        bitmapList.clear();
        listener.invoke();
        return Unit.INSTANCE;
    }
}

/*
 * Function0 dispatching on kind: 0 dismisses the sign-up document preview, 1 delivers the pending
 * invalidations of a SnapshotStateObserver to each observed scope's onChanged listener and repeats
 * while drainChanges returns true, and any other kind builds a NavDeepLink from the payload
 * String.
 */
package app.signup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionSupplier implements Function0 {

    public final Object payload;

    public final int kind;

    public MultiActionSupplier(final Object payload, final int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((SignUpViewModel) this.payload).setEvent(SignUpAction.OnDismissDocumentPreview.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                final androidx.compose.runtime.snapshots.SnapshotStateObserver stateObserver = (androidx.compose.runtime.snapshots.SnapshotStateObserver) this.payload;
                do {
                    // The lock is held while the listeners run, and the sendingNotifications flag
                    // keeps a nested call from starting a second delivery pass; the finally block
                    // clears the flag even when a listener throws.
                    synchronized (stateObserver.observedScopeMapsLock) {
                        if (!stateObserver.sendingNotifications) {
                            stateObserver.sendingNotifications = true;
                            try {
                                androidx.compose.runtime.collection.MutableVector scopeMaps = stateObserver.observedScopeMaps;
                                Object[] content = scopeMaps.content;
                                int size = scopeMaps.getSize();
                                for (int index = 0; index < size; index++) {
                                    androidx.compose.runtime.snapshots.SnapshotStateObserver.ObservedScopeMap scopeMap = (androidx.compose.runtime.snapshots.SnapshotStateObserver.ObservedScopeMap) content[index];
                                    androidx.collection.MutableScatterSet set = scopeMap.invalidated;
                                    Function1<Object, Unit> listener = scopeMap.onChanged;
                                    Object[] elements = set.elements;
                                    long[] meta = set.metadata;
                                    // The scan stops at word meta.length - 2, so the last metadata
                                    // word is never walked; with fewer than two words lastIndex is
                                    // negative and nothing in that map is notified.
                                    int lastIndex = meta.length - 2;
                                    // Walk the hash set's control bytes and notify every occupied slot.
                                    if (lastIndex >= 0) {
                                        int i = 0;
                                        while (true) {
                                            long word = meta[i];
                                            // The decimal constant equals the 0x8080808080808080L
                                            // mask, so the test is false only when every byte in
                                            // the word has its top bit set and its lowest bit
                                            // clear, and such a word is skipped whole.
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // For i below lastIndex the shifted bit is 0, so all
                                                // 8 bytes are checked; at i == lastIndex it is 1, so
                                                // only 7 are checked and the loop breaks afterwards.
                                                int slotCount = 8 - ((~(i - lastIndex)) >>> 31);
                                                for (int slot = 0; slot < slotCount; slot++) {
                                                    // A byte under 128 (top bit clear) counts as
                                                    // occupied, and its element sits at i * 8 + slot;
                                                    // for example, word 2, slot 5 is elements[21].
                                                    if (((255 & word) < 128)) {
                                                        int elementIndex = (i << 3) + slot;
                                                        listener.invoke(elements[elementIndex]);
                                                    }
                                                    word >>= 8;
                                                }
                                                if (slotCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (i == lastIndex) {
                                                break;
                                            }
                                            i++;
                                        }
                                    }
                                    // Clearing after the walk means each invalidation is delivered
                                    // once per pass.
                                    set.clear();
                                }
                            } finally {
                                stateObserver.sendingNotifications = false;
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                } while (stateObserver.drainChanges());
                return Unit.INSTANCE;
            default:
                return new androidx.navigation.NavDeepLink((String) this.payload);
        }
    }
}

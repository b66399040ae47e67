/*
 * Packs two actions into one Function0 chosen by $kind: kind 0 writes FALSE into a captured
 * MutableState and returns Unit, and any other kind opens a connection on a captured SQLiteDriver
 * and returns it.
 */
package app.consignment.ui;

import androidx.sqlite.SQLiteDriver;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    // Selects which of the bundled actions runs.
    public final int $kind;
    public final Object $this_apply;

    public ResetAction(Object thisApply, int kind) {
        this.$kind = kind;
        this.$this_apply = thisApply;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                ((MutableState) this.$this_apply).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // ":memory:" is SQLite's name for a private in-memory database, discarded when its
                // connection closes.
                return ((SQLiteDriver) this.$this_apply).open(":memory:");
        }
    }
}

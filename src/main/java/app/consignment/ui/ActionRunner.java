/*
 * Packs two unrelated no-argument actions into one Function0, chosen by $kind. The required type
 * and meaning of both Object fields change with the kind. Kind 0 triggers the consignment list's
 * barcode-scanner opening and returns Unit. Any other kind opens a read-only SQLite connection and
 * returns that connection.
 */
package app.consignment.ui;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

import app.consignments.list.ConsignmentsListEvent;
import app.consignments.list.ConsignmentsListViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final Object $resumedFlag$inlined;
    // Selects which of the bundled actions runs.
    public final int $kind;
    public final Object $this_apply;

    public ActionRunner(int kind, Object thisApply, Object resumedFlag) {
        this.$kind = kind;
        this.$this_apply = thisApply;
        this.$resumedFlag$inlined = resumedFlag;
    }

    @Override
    public final Object invoke() {
        // A kind paired with fields of the wrong types fails with ClassCastException at the cast,
        // so each construction must match its kind.
        switch (this.$kind) {
            case 0:
                ConsignmentsListViewModel consignmentsListViewModel = (ConsignmentsListViewModel) this.$this_apply;
                ((MutableState) this.$resumedFlag$inlined).setValue(Boolean.FALSE);
                consignmentsListViewModel.setEvent(ConsignmentsListEvent.OnOpenBarcodeScanner.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Here $this_apply must be a SQLiteDriver and $resumedFlag$inlined the database
                // name String given to open.
                SQLiteConnection connection = ((SQLiteDriver) this.$this_apply).open((String) this.$resumedFlag$inlined);
                // query_only makes SQLite refuse writes on this connection; the connection, not
                // Unit, is the result of invoke.
                SQLite.execSQL(connection, "PRAGMA query_only = 1");
                return connection;
        }
    }
}

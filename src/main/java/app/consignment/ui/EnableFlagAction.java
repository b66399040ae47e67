/*
 * Sets the captured flag to TRUE when the list state has location submission enabled; otherwise
 * the flag is left as it is, since FALSE is never written here.
 */
package app.consignment.ui;

import app.consignments.list.ConsignmentsListState;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnableFlagAction implements Function0 {
    public final MutableState $flag;
    public final ConsignmentsListState $state;

    public EnableFlagAction(ConsignmentsListState state, MutableState flag) {
        this.$state = state;
        this.$flag = flag;
    }

    @Override
    public final Object invoke() {
        if (this.$state.getSubmitLocationEnable()) {
            this.$flag.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}

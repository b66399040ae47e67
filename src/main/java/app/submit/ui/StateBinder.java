/*
 * A composable lambda that renders one status row by calling StatusScreensKt.StatusItem with the
 * captured StatusModel, the captured MutableState, the given composer and updateChangedFlags(1).
 * The incoming int of change flags is not consulted, so each invocation passes the same fixed flag
 * value.
 */
package app.submit.ui;

import kotlin.Unit;

import app.consignments.list.ConsignmentStateKt;
import app.status2.StatusModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class StateBinder implements Function2 {

    public final StatusModel result;
    public final MutableState state;

    public StateBinder(StatusModel result, MutableState state, int i) {
        this.result = result;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        ((Number) unused).intValue();

		Composer left = (Composer) composer;
        StatusModel status = this.result;
        MutableState onClick = this.state;
        int defaultMask = 1;
        StatusScreensKt.StatusItem(
                status,
				onClick, left, ConsignmentStateKt.updateChangedFlags(defaultMask)
		);
        return Unit.INSTANCE;
    }
}

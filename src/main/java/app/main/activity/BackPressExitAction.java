/*
 * Implements a press-back-twice-to-exit action. Each call compares the current time with the
 * timestamp held in a shared Compose state, then either finishes the activity or shows a toast,
 * and finally stores the new time.
 */
package app.main.activity;

import kotlin.Unit;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class BackPressExitAction implements Function0<Unit> {
    public final MutableState lastBackPressTime;
    public final androidx.activity.ComponentActivity activity;
    public final Context context;
    public final String exitMessage;

    public BackPressExitAction(MutableState state, androidx.activity.ComponentActivity activity, Context context, String message) {
        this.lastBackPressTime = state;
        this.activity = activity;
        this.context = context;
        this.exitMessage = message;
    }

    @Override
    public final Unit invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        // The state must hold a Number with a millisecond timestamp; if it holds 10000 and now is
        // 11500, the gap of 1500 is under 2000 and the activity finishes, while at 12500 the toast
        // shows instead.
        MutableState mutableState = this.lastBackPressTime;
        // A second back press within two seconds finishes the activity
        if (currentTimeMillis - ((Number) mutableState.getValue()).longValue() < 2000) {
            activity.finish();
        } else {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, exitMessage, 0).show();
        }
        // The time is stored on both branches, so a press after the toast starts a new two-second
        // window.
        mutableState.setValue(System.currentTimeMillis());
        return Unit.INSTANCE;
    }
}

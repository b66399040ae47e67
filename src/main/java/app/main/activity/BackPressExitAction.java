package app.main.activity;

import al.g0_2;

import android.content.Context;
import android.widget.Toast;

import j2.r1_2;

import pl.a_2;

public final class BackPressExitAction implements a_2 {
    public final r1_2 lastBackPressTime;
    public final e.p_2 activity;
    public final Context context;
    public final String exitMessage;

    public BackPressExitAction(r1_2 state, e.p_2 activity, Context context, String message) {
        this.lastBackPressTime = state;
        this.activity = activity;
        this.context = context;
        this.exitMessage = message;
    }

    @Override
    public final Object invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        r1_2 mutableState = this.lastBackPressTime;
        // A second back press within two seconds finishes the activity
        if (currentTimeMillis - ((Number) mutableState.getValue()).longValue() < 2000) {
            activity.finish();
        } else {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, exitMessage, 0).show();
        }
        // Written on every press, including one that finishes. For example, presses at 10000 and
        // 11500 ms differ by 1500 < 2000, so the activity finishes.
        mutableState.setValue(System.currentTimeMillis());
        return g0_2.a;
    }
}

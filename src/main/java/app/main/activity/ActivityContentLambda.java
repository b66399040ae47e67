package app.main.activity;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import veldetra.app.presentation.screens.activity.MainActivity;

/**
 * The content MainContentLambda hands to NavigationUtils.hostContent: the activity's nav host
 * (MainNavHostLambda).
 */
public final class ActivityContentLambda implements Function2 {

    public final MainActivity activity;

    public ActivityContentLambda(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        new MainNavHostLambda(activity).invoke((Composer) obj, (Integer) obj2);
        return Unit.INSTANCE;
    }
}

/*
 * Callback for a permission request result. It receives the granted flag, acts only on a denial
 * and logs the outcome either way.
 */
package app.permission;

import android.util.Log;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// İzin reddedilirse geri çağrıyı çalıştırır ve durumu true yapar.
public final class PermissionResultHandler implements Function1<Boolean, Unit> {
    public final Function0 onDenied;
    public final MutableState permissionState;

    public PermissionResultHandler(MutableState permissionState, Function0 onDenied) {
        this.onDenied = onDenied;
        this.permissionState = permissionState;
    }

    @Override
    public final Unit invoke(Boolean isGranted) {
        boolean granted = isGranted.booleanValue();
        if (!granted) {
            // onDenied runs before the state flips, so observers see true only after it returns.
            // If it throws, the state stays unchanged and nothing is logged.
            this.onDenied.invoke();
            permissionState.setValue(Boolean.TRUE);
        }
        // The result is logged for both outcomes. A grant never resets the state, so a true set by
        // an earlier denial stays.
        Log.d("permissionLog", "onPermissionResult called with value : " + granted);
        return Unit.INSTANCE;
    }
}

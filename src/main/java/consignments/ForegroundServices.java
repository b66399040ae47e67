/*
 * Starts a foreground service by passing the intent unchanged to Context.startForegroundService.
 */
package consignments;

import android.content.Context;
import android.content.Intent;

public final class ForegroundServices {

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}

/*
 * Composable content lambda with no captured state that draws PermissionIcon; ComposableSingletons
 * wraps one instance as permissionIcon.
 */
package app.consignment.ui;



import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LocationPermissionContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeCompanion = (Composer) obj;
        int intValue = (Integer) obj2;
        // Runs unless the mask's low bits are 2 and the composer may skip.
        if (composeCompanion.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ConsignmentsListScreenKt.PermissionIcon(composeCompanion, 0);
        } else {
            composeCompanion.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

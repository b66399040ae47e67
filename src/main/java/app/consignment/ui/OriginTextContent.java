/*
 * Composable content lambda with no captured state that draws OriginTitle; ComposableSingletons
 * holds one instance as originTitle.
 */
package app.consignment.ui;



import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class OriginTextContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeCompanion = (Composer) obj;
        int intValue = (Integer) obj2;
        // Follows the same skip rule as the other stateless content lambdas: low mask bits of 2
        // may skip.
        if (composeCompanion.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ConsignmentsListScreenKt.OriginTitle(composeCompanion, 0);
        } else {
            composeCompanion.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

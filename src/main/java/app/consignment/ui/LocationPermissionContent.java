package app.consignment.ui;

import veldetra.app.driver.R;

import app.ui.components.IconKt;

import j2.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content for permissionIcon in ComposableSingletons. It holds no state of its own.
 */
public final class LocationPermissionContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composeCompanion = (j_2) obj;
        int intValue = (Integer) obj2;
        // The icon is drawn only when the low two bits of intValue are not 2. Otherwise v() is
        // called instead.
        if (composeCompanion.B(intValue & 1, (intValue & 3) != 2)) {
            IconKt.ResourceIcon(R.drawable.location_permission_icon, androidx.compose.foundation.layout.e_2.f(androidx.compose.foundation.layout.f_2.g(androidx.compose.ui.d_2.a_2.b, 40), 5), c3.j1_2.b, composeCompanion, 432, 0);
        } else {
            composeCompanion.v();
        }
        return Unit.INSTANCE;
    }
}

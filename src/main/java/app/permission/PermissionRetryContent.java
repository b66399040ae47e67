/*
 * Restartable block that draws PermissionDeniedDialog for the captured permission type, reusing
 * the flags captured at creation.
 */
package app.permission;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionRetryContent implements Function2<Composer, Integer, Unit> {
    public final PermissionType permissionType;
    public final int changed;

    public PermissionRetryContent(PermissionType permissionType, int changed) {
        this.permissionType = permissionType;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The unboxed value is discarded; only a null num would throw here.
        num.intValue();
        // OR-ing 1 always sets the force bit. For example, captured flags 6 become 7 before
        // updateChangedFlags.
        PermissionScreensKt.PermissionDeniedDialog(this.permissionType, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

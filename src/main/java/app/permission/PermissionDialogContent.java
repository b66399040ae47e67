/*
 * Restartable block that re-invokes RequestPermission with the captured content, enabled flag,
 * denial callback and permission type.
 */
package app.permission;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionDialogContent implements Function2<Composer, Integer, Unit> {
    public final ComposableLambdaImpl content;
    public final boolean enabled;
    public final Function0 onDenied;
    public final PermissionType permissionType;

    /**
     * The trailing int is not stored. The flags passed below are fixed rather than taken from the
     * caller.
     */
    public PermissionDialogContent(ComposableLambdaImpl content, boolean enabled, Function0 onDenied, PermissionType permissionType, int i) {
        this.content = content;
        this.enabled = enabled;
        this.onDenied = onDenied;
        this.permissionType = permissionType;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Throws on a null num before RequestPermission runs.
        num.getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(3079);
        // content is stored as ComposableLambdaImpl but cast to Function2 here, so
        // RequestPermission gets it as a plain two-argument composable.
        PermissionScreensKt.RequestPermission((Function2) this.content, this.enabled, this.onDenied, this.permissionType, composer, changed);
        return Unit.INSTANCE;
    }
}

/*
 * Restartable block that draws PermissionContent for the captured permission type. It sets the
 * force flag so the content recomposes.
 */
package app.permission;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionPrompt implements Function2<Composer, Integer, Unit> {
    public final PermissionType permissionType;

    /**
     * The int parameter is ignored; only the permission type is kept.
     */
    public PermissionPrompt(PermissionType permissionType, int i) {
        this.permissionType = permissionType;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.getClass();
        // updateChangedFlags(1) sets bit 0, forcing the content to run instead of skipping.
        PermissionScreensKt.PermissionContent(this.permissionType, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

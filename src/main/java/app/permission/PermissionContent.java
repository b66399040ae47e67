/*
 * Restartable composable block that draws the permission content for one captured permission type.
 */
package app.permission;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionContent implements Function2<Composer, Integer, Unit> {
    public final PermissionType permissionType;

    public PermissionContent(PermissionType permissionType) {
        this.permissionType = permissionType;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        int changed = num.intValue();
        // When the low two flag bits equal 2 and bit 0 is clear, the composer may skip. Otherwise
        // the content is drawn with flags 0.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PermissionScreensKt.PermissionContent(this.permissionType, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

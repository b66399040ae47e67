package app.permission;

import j2.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionContent implements Function2<j_2, Integer, Unit> {
    public final PermissionType permissionType;

    public PermissionContent(PermissionType permissionType) {
        this.permissionType = permissionType;
    }

    @Override
    public final Unit invoke(j_2 composer, Integer num) {
        int changed = num.intValue();
        // Uses the same low-bit check as the previews. The screen receives 0 as its flags, not the
        // caller's.
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            PermissionScreensKt.PermissionContent(this.permissionType, composer, 0);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}

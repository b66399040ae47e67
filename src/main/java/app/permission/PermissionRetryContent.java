package app.permission;

import app.consignments.list.g0_2;

import j2.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionRetryContent implements Function2<j_2, Integer, Unit> {
    public final PermissionType permissionType;
    public final int changed;

    public PermissionRetryContent(PermissionType permissionType, int changed) {
        this.permissionType = permissionType;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(j_2 composer, Integer num) {
        num.intValue();
        // The incoming num is ignored. The captured changed value is reused with bit 0 set, so 4
        // becomes 5.
        PermissionScreensKt.PermissionDeniedDialog(this.permissionType, composer, g0_2.s(this.changed | 1));
        return Unit.INSTANCE;
    }
}

package app.permission;

import app.consignments.list.g0_2;

import j2.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionPrompt implements Function2<j_2, Integer, Unit> {
    public final PermissionType permissionType;

    public PermissionPrompt(PermissionType permissionType, int i) {
        this.permissionType = permissionType;
    }

    @Override
    public final Unit invoke(j_2 composer, Integer num) {
        // Throws on a null num. Otherwise its value is ignored and fixed flags of 1 are passed.
        num.getClass();
        PermissionScreensKt.PermissionContent(this.permissionType, composer, g0_2.s(1));
        return Unit.INSTANCE;
    }
}

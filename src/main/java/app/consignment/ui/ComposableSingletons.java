package app.consignment.ui;

/**
 * Each content value is built once in the static initializer and shared by every caller.
 */
public final class ComposableSingletons {
    public static final r2.d_2 permissionIcon;
    public static final r2.d_2 sharedContent;
    public static final r2.d_2 originTitle;
    public static final r2.d_2 extraContent;

    static {
        LocationPermissionContent locationPermissionContent = new LocationPermissionContent();
        permissionIcon = new r2.d_2(-520434250, false, locationPermissionContent);
        // am.y_2 and am.a0_2 are built with argument 1.
        am.y_2 sharedLambda = new am.y_2(1);
        sharedContent = new r2.d_2(-808483210, false, sharedLambda);
        OriginTextContent originTextContent = new OriginTextContent();
        originTitle = new r2.d_2(807646637, false, originTextContent);
        am.a0_2 extraLambda = new am.a0_2(1);
        extraContent = new r2.d_2(-1274904722, false, extraLambda);
    }
}

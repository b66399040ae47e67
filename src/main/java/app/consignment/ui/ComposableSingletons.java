/*
 * Holds two ComposableLambda singletons built once in the static initializer: one wraps
 * LocationPermissionContent, which draws PermissionIcon, and the other OriginTextContent, which
 * draws OriginTitle.
 */
package app.consignment.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableLambda permissionIcon;
    public static final ComposableLambda originTitle;

    static {
        LocationPermissionContent locationPermissionContent = new LocationPermissionContent();
        // The integer is the lambda's fixed group key; false creates it untracked.
        permissionIcon = ComposableLambdaKt.composableLambdaInstance(-520434250, false, locationPermissionContent);
        OriginTextContent originTextContent = new OriginTextContent();
        originTitle = ComposableLambdaKt.composableLambdaInstance(807646637, false, originTextContent);
    }
}

/*
 * Lists the runtime permissions the app asks for. Each constant pairs an Android permission string
 * with a denial-warning string resource and an icon resource.
 */
package app.permission;

import veldetra.app.driver.R;

public enum PermissionType {
    LOCATION(R.string.locationPermissionDeniedWarning, R.drawable.location_permission_icon, "android.permission.ACCESS_FINE_LOCATION"),
    NOTIFICATION(R.string.notificationPermissionDeniedWarning, R.drawable.notification_permission_icon, "android.permission.POST_NOTIFICATIONS"),
    CAMERA(R.string.cameraPermissionDeniedWarning, R.drawable.camera_ic, "android.permission.CAMERA"),
    File(R.string.cameraPermissionDeniedWarning, R.drawable.camera_ic, "android.permission.MANAGE_EXTERNAL_STORAGE");

    /**
     * Full Android permission string, for example android.permission.CAMERA for CAMERA.
     */
    public final String permissionName;
    public final int titleResId;
    public final int iconResId;

    /**
     * Arguments arrive as title, icon, then permission name. New constants must keep this argument
     * order even though the fields are assigned differently.
     */
    PermissionType(int titleResId, int iconResId, String permissionName) {
        this.permissionName = permissionName;
        this.titleResId = titleResId;
        this.iconResId = iconResId;
    }
}

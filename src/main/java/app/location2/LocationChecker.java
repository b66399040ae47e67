package app.location2;

import android.location.Location;

public final class LocationChecker {

    /**
     * True when the platform flags this fix as mock. Requires API 31 or later.
     */
    public static boolean isMockLocation(final Location location) {
        return location.isMock();
    }
}

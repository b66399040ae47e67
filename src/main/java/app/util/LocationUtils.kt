package app.util

import android.content.Context
import android.location.LocationManager

/** Location settings helpers (GpsEnableChecker polls isGpsEnabled). */
object LocationUtils {
    /** True when the GPS provider is switched on in the system settings. */
    fun isGpsEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}

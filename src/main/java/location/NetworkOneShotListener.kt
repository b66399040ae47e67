/*
 * Handles the single network fix requested by LocationTracker.acceptLocation. It keeps whichever
 * of that fix and the earlier one has the smaller accuracy radius, unregisters itself, and sets
 * done so the pending TimeoutRunnable leaves the stored value alone.
 */
package location

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.util.Log
import kotlin.jvm.internal.Ref

// одноразовый запрос обновлений геолокации с NETWORK провайдера.
// сохраняет полученный location, если он точнее предыдущего, иначе оставляет предыдущий
class NetworkOneShotListener(
    private val previousLocation: Location,
    private val tracker: LocationTracker,
    private val done: Ref.BooleanRef,
) : LocationListener {

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }
    override fun onProviderEnabled(provider: String) {
    }
    override fun onProviderDisabled(provider: String) {
    }
    override fun onLocationChanged(location: Location) {
        Log.d("locationTrackerLog", "NETWORK one-shot: lat=" + location.getLatitude() + ", lon=" + location.getLongitude() + ", acc=" + location.getAccuracy() + ", provider=" + location.getProvider())
        // A new fix without accuracy never wins. For example, with a previous fix of 120 m, a new
        // 80 m fix is stored, while a new 150 m fix keeps the previous one.
        val chosen = if (location.hasAccuracy() && (!previousLocation.hasAccuracy() || location.getAccuracy() < previousLocation.getAccuracy())) location else previousLocation
        tracker.lastLocation = chosen
        try {
            tracker.locationManager.removeUpdates(this)
        } catch (ignored: Throwable) { }
        done.element = true
    }
}

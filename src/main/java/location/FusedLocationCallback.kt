/*
 * Receives fused location updates, records on the tracker whether each fix is mocked, and decides
 * by accuracy whether the fix is stored directly or handed to LocationTracker.acceptLocation for a
 * possible network fallback.
 */
package location

import android.os.Build
import android.util.Log
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

// callback, принимающий обновления геолокации от FusedLocationProvider.
// при слишком неточном результате делает fallback
// на NETWORK провайдер с одноразовым запросом

class FusedLocationCallback(private val tracker: LocationTracker) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        val location = locationResult.lastLocation ?: return
        Log.d("locationTrackerLog", "FUSED callback: lat=" + location.getLatitude() + ", lon=" + location.getLongitude() + ", acc=" + location.getAccuracy())
        if (Build.VERSION.SDK_INT >= 31) {
            this.tracker.mocked = location.isMock();
        } else {
            this.tracker.mocked = location.isFromMockProvider();
        }
        // A larger accuracy value means a wider error radius: with the 50 m threshold a 120 m fix
        // takes the fallback path, while a 20 m fix is stored at once.
        if (location.getAccuracy() > this.tracker.accuracyThreshold) {
            LocationTracker.acceptLocation(this.tracker, location)
        } else {
            this.tracker.lastLocation = location
        }
    }
}

/*
 * Keeps the latest location in lastLocation plus a mocked flag, fed by fused updates when Play
 * services are available and by GPS otherwise. Fixes worse than accuracyThreshold go to
 * acceptLocation, which starts a one-shot network request and a timeout on the main looper. A
 * shared done flag stops the timeout from overwriting a network result. stopUpdates unregisters
 * both sources.
 */
package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import kotlin.jvm.internal.Ref

class LocationTracker(val context: Context) {
    // accuracyThreshold - все точности внутри 50 м приравниваются к точному запросу
    val accuracyThreshold: Float = 50f

    // таймаут ожидания fallback на NETWORK запрос
    private val timeoutMillis: Long = 10000L

    var lastLocation: Location = Location("dummyProvider")
    var mocked: Boolean = false

    private var fusedClient: FusedLocationProviderClient? = null
    private var locationCallback: FusedLocationCallback? = null
    var gpsListener: LocationListener? = null

    private val locationManagerLazy: kotlin.Lazy<LocationManager> = kotlin.lazy {
        ContextCompat.getSystemService(context, LocationManager::class.java) as LocationManager
    }
    val locationManager: LocationManager
        get() = locationManagerLazy.value as LocationManager

    companion object {
        fun acceptLocation(tracker: LocationTracker, location: Location) {
            // With the network provider disabled there is no fallback, so the inaccurate fix is
            // stored as it is.
            if (!tracker.locationManager.isProviderEnabled("network")) {
                tracker.lastLocation = location
            } else {
                val done = Ref.BooleanRef()
                val oneShot = NetworkOneShotListener(location, tracker, done)
                tracker.locationManager.requestLocationUpdates("network", 0L, 0f, oneShot, Looper.getMainLooper())
                // After timeoutMillis (10 s) the timeout removes the one-shot listener. If no
                // network fix arrived, it stores the original fix unless a newer one is already
                // stored.
                Handler(Looper.getMainLooper()).postDelayed(TimeoutRunnable(tracker, oneShot, done, location), tracker.timeoutMillis)
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun requestFusedUpdates() {
        // Zeroes the coordinates of whatever lastLocation currently holds, before any fused fix
        // arrives.
        lastLocation.setLatitude(0.0);
        lastLocation.setLongitude(0.0);

        val client = LocationServices.getFusedLocationProviderClient(context);
        fusedClient = client;

        // Requests updates every 10 s and no faster than every 8.5 s, and asks the provider to
        // wait for an accurate first fix.
        val builder = LocationRequest.Builder(10000L);
        builder.setIntervalMillis(10000L);
        builder.setMinUpdateIntervalMillis(8500L);
        builder.setPriority(100);
        builder.setWaitForAccurateLocation(true);
        val request = builder.build();

        val callback = FusedLocationCallback(this)
        locationCallback = callback
        client.requestLocationUpdates(request, callback, Looper.getMainLooper());
    }

    // прекратить все обновления геолокации
    fun stopUpdates() {
        val client = fusedClient
        val callback = locationCallback
        // Both are null when GPS was used instead, so there is nothing to remove from the fused
        // client.
        if (client != null && callback != null) {
            client.removeLocationUpdates(callback)
        }
        try {
            locationManager.removeUpdates(gpsListener!!)
        } catch (ignored: Throwable) { }
    }

    /**
     * Runs after the property initializers above, so accuracyThreshold, lastLocation and the lazy
     * manager already exist before the listener or any request can use them.
     */
    init {
        Log.d("locationTrackerLog", "location tracker init");
        Log.d("locationTrackerLog", "start registering LocationTracker")
        gpsListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                if (Build.VERSION.SDK_INT >= 31) {
                    mocked = location.isMock();
                } else {
                    mocked = location.isFromMockProvider();
                }
                if (location.getAccuracy() > accuracyThreshold) {
                    acceptLocation(this@LocationTracker, location)
                } else {
                    lastLocation = location
                }
            }
        }
        // A result of 0 from isGooglePlayServicesAvailable selects fused updates; any other result
        // falls back to the GPS provider.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {
            requestFusedUpdates();
        } else {
            try {
                // Requests GPS updates every 10 s with no minimum distance. A failure to register,
                // such as a missing permission, is swallowed and leaves the tracker without
                // updates.
                locationManager.requestLocationUpdates("gps", 10000L, 0f, gpsListener!!, Looper.getMainLooper())
            } catch (ignored: Exception) {
            }
        }
    }
}

/*
 * Drives LocationTracker directly. Fixes are handed in through a FusedLocationCallback wrapping
 * the tracker, and Robolectric's LocationManager shadow shows whether a NETWORK listener is
 * registered and feeds it a network fix. Each test starts from a new tracker, with both location
 * permissions granted and the NETWORK provider enabled.
 */
package location

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.LocationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The tracker's accuracy rule: a fix worse than 50 m asks NETWORK once and keeps the better fix. */
@RunWith(RobolectricTestRunner::class)
class LocationTrackerTest {
    private lateinit var tracker: LocationTracker
    private lateinit var manager: LocationManager

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as Application
        // The permissions are granted before the tracker is built, since registering for NETWORK
        // updates needs location permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        manager = app.getSystemService(LocationManager::class.java)!!
        // Enabled so that a coarse fix has a NETWORK provider to ask.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        tracker = LocationTracker(app)
    }

    /**
     * Every fix has the same coordinates and is stamped now, so fixes differ only in provider,
     * accuracy and mock flag.
     */
    private fun fix(provider: String, accuracy: Float, mock: Boolean = false) = Location(provider).apply {
        latitude = 35.7; longitude = 51.4; this.accuracy = accuracy; time = System.currentTimeMillis()
        isMock = mock
    }

    /**
     * Wraps one location in a LocationResult and passes it through a new callback, the way fused
     * updates reach the tracker.
     */
    private fun deliver(location: Location) = FusedLocationCallback(tracker).onLocationResult(LocationResult.create(listOf(location)))

    @Test
    fun accurateFixIsKeptWithoutNetworkRequest() {
        val good = fix("fused", 30f)
        deliver(good)
        assertSame(good, tracker.lastLocation)
        // 30 m is within the 50 m limit, so no NETWORK listener may be registered.
        assertFalse(shadowOf(manager).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isNotEmpty())
    }

    @Test
    fun coarseFixAsksNetworkOnceAndKeepsTheBetterFix() {
        deliver(fix("fused", 80f))
        // 80 m is over the limit: exactly one listener shows NETWORK was asked once.
        assertEquals(1, shadowOf(manager).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).size)
        val network = fix(LocationManager.NETWORK_PROVIDER, 20f)
        shadowOf(manager).simulateLocation(network)
        // The simulated location reaches the listener only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(20f, tracker.lastLocation.accuracy)
        // Once the better fix is kept, the listener is removed.
        assertTrue(shadowOf(manager).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty())
    }

    @Test
    fun coarseFixIsKeptWhenNetworkStaysSilentForTenSeconds() {
        val coarse = fix("fused", 80f)
        deliver(coarse)
        // Advances the looper clock by the full 10 s; with no network fix in that time, the coarse
        // fix stays and the listener is gone.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)
        assertSame(coarse, tracker.lastLocation)
        assertTrue(shadowOf(manager).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty())
    }

    @Test
    fun mockFixSetsTheMockFlag() {
        deliver(fix("fused", 10f, mock = true))
        assertTrue(tracker.mocked)
    }
}

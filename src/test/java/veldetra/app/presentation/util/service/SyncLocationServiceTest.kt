/*
 * Tests SyncLocationService.syncOnce. The service gets a LocationTracker whose last fix and mocked
 * flag are set by hand, and a fake AuthApi whose signUp records its five string arguments. For a
 * real fix, syncOnce returns true and records one upload. For a mocked fix, it returns false,
 * nothing is uploaded, and the service stops itself. A receiver registered for
 * FakeLocationBroadCast.ACTION gets the warning once the main looper runs. ReceiverTestApp takes
 * the place of the Hilt application, so building that receiver finds a component whose injection
 * does nothing.
 */
package veldetra.app.presentation.util.service

import android.app.Application
import android.content.IntentFilter
import android.location.Location
import androidx.core.content.ContextCompat
import app.auth.AuthApi
import app.domain.result.Result
import broadcast.FakeLocationBroadCast
import broadcast.FakeLocationBroadCastEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import location.LocationTracker
import model.AddGeoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Test application standing in for the Hilt root: its component only injects the fake-location receiver. */
class ReceiverTestApp : Application(), GeneratedComponentManager<Any> {
    /**
     * Hilt's receiver code asks the application's GeneratedComponentManager for the component and
     * casts it to FakeLocationBroadCastEntryPoint. This object passes that cast.
     */
    override fun generatedComponent(): Any = object : FakeLocationBroadCastEntryPoint {
        // Injection leaves the receiver as constructed, so the lambda the test passes stays in
        // place.
        override fun injectFakeLocationBroadCast(receiver: FakeLocationBroadCast) {}
    }
}

/** B1 + mock warning: the service sends a real fix to addGeo; a mocked fix sends the warning broadcast instead. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReceiverTestApp::class)
class SyncLocationServiceTest {
    /**
     * Each signUp call adds one list of its arguments, in parameter order.
     */
    private val sent = mutableListOf<List<String>>()

    private val api = object : AuthApi {
        // The upload must not go through signIn; error() throws IllegalStateException, which fails
        // the test if it is called.
        override suspend fun signIn(name: String?, surname: String?, phone: String?, country: String?, lang: String?): Any =
            error("not the upload")
        override suspend fun signUp(mobile: String?, nationalCode: String?, country: String?, clientToken: String?, pushToken: String?): Any {
            // The parameters are positional: the test expects accuracy, lat, lng, speed and
            // provider in the slots named mobile through pushToken. The !! operators turn any null
            // argument into a failure.
            sent += listOf(mobile!!, nationalCode!!, country!!, clientToken!!, pushToken!!)
            return Result.Success(AddGeoModel(true, null))
        }
    }

    private fun service(mocked: Boolean, accuracy: Float = 12f): SyncLocationService {
        val tracker = LocationTracker(RuntimeEnvironment.getApplication())
        // The provider name "gps" comes from the Location constructor; accuracy defaults to 12 and
        // speed is 3.
        tracker.lastLocation = Location("gps").apply { latitude = 35.7; longitude = 51.4; this.accuracy = accuracy; speed = 3f }
        tracker.mocked = mocked
        return Robolectric.buildService(SyncLocationService::class.java).get().also {
            // The service reads the tracker through dagger.Lazy, so the lambda hands back this
            // prepared tracker.
            it.locationTracker = dagger.Lazy { tracker }
            it.utilApis = api
        }
    }

    @Test
    fun realFixIsSentAsAccuracyLatLngSpeedProvider() {
        // syncOnce suspends, so runBlocking waits for it to return its Boolean.
        assertTrue(runBlocking { service(mocked = false).syncOnce() })
        // Each value is sent as its text form: 12f gives "12.0" and 3f gives "3.0", and the
        // doubles 35.7 and 51.4 keep their digits.
        assertEquals(listOf(listOf("12.0", "35.7", "51.4", "3.0", "gps")), sent)
    }

    @Test
    fun mockedFixStopsSyncAndRaisesTheWarning() {
        val app = RuntimeEnvironment.getApplication()
        var warned = false
        // RECEIVER_NOT_EXPORTED is enough because the broadcast comes from inside the app; the
        // lambda only records that the warning arrived.
        ContextCompat.registerReceiver(app, FakeLocationBroadCast { warned = true }, IntentFilter(FakeLocationBroadCast.ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
        val service = service(mocked = true)

        assertFalse(runBlocking { service.syncOnce() })
        // Robolectric delivers broadcasts through the main looper, so without this idle warned
        // would still be false.
        ShadowLooper.idleMainLooper()

        assertTrue(sent.isEmpty())
        // isStoppedBySelf is true only if the service called stopSelf itself.
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(warned)
    }
}

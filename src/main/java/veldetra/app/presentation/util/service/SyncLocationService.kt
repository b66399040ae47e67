package veldetra.app.presentation.util.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import app.auth.AuthApi
import app.domain.result.Result
import app.nav.action.PushMessage
import app.notification.NotificationType
import app.params.AuthParams
import app.usecase.gps.SendLocation
import broadcast.FakeLocationBroadCast
import consignments.ForegroundServices
import dagger.hilt.android.internal.managers.ServiceComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import location.LocationTracker
import util.location.sync.SyncLocationServiceEntryPoint
import veldetra.app.driver.R
import javax.inject.Inject

/**
 * Foreground service that sends the tracker's fix to the backend (addGeo, through SendLocation)
 * every [SYNC_INTERVAL_MS] while the courier is on duty. A mock fix stops it and sends
 * FakeLocationBroadCast.ACTION instead. A Hilt service: the service component injects it in
 * onCreate.
 */
class SyncLocationService : Service() {
    @Inject
    lateinit var locationTracker: dagger.Lazy<LocationTracker>

    /** app.location3.GeoSubmitRepository: signUp posts addGeo. */
    @Inject
    lateinit var utilApis: AuthApi

    private var injected = false
    private var tracker: LocationTracker? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var syncJob: Job? = null

    override fun onCreate() {
        if (!injected) {
            injected = true
            (ServiceComponentManager(this).generatedComponent() as SyncLocationServiceEntryPoint)
                .injectSyncLocationService(this)
        }
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Ongoing and silent on the GENERIC channel the splash creates ("generic_V501", as
        // NotificationBuilder.withVersionTag names it), without NOTIFICATION_KEY.
        val notification = NotificationCompat.Builder(this, NotificationType.GENERIC.message + "_V" + PushMessage.APP_VERSION)
            .setSmallIcon(R.drawable.shila_logo)
            .setContentTitle(getString(R.string.syncLocationTitle))
            .setContentText(getString(R.string.syncLocationMessage))
            .setGroup(NotificationType.GENERIC.groupKey)
            .setOngoing(true)
            .build()
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        if (syncJob == null) {
            syncJob = scope.launch {
                while (isActive) {
                    syncOnce()
                    delay(SYNC_INTERVAL_MS)
                }
            }
        }
        return START_STICKY
    }

    /** Sends the current fix once; returns false (and stops the service) when the fix is mocked. */
    suspend fun syncOnce(): Boolean {
        val tracker = tracker ?: locationTracker.get().also { tracker = it }
        if (tracker.mocked) {
            Log.d("mockLocTest", "mock location: stopping SyncLocationService")
            sendBroadcast(Intent(FakeLocationBroadCast.ACTION).setPackage(packageName))
            stopSelf()
            return false
        }
        val fix = tracker.lastLocation
        // The tracker's placeholder sits at 0,0 until the first fix arrives.
        if (fix.latitude == 0.0 && fix.longitude == 0.0) return true
        val params = AuthParams(fix.latitude, fix.longitude, fix.accuracy, fix.speed, fix.provider ?: "")
        flow<Result<Any>> { SendLocation(utilApis, params) }.collect { result ->
            if (result is Result.Error) Log.d("locationTrackerLog", "addGeo failed: ${result.exception}")
        }
        return true
    }

    override fun onDestroy() {
        scope.cancel()
        tracker?.stopUpdates()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val NOTIFICATION_ID = 501
        const val SYNC_INTERVAL_MS = 10_000L

        fun start(context: Context) {
            ForegroundServices.startForegroundServiceCompat(context, Intent(context, SyncLocationService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, SyncLocationService::class.java))
        }
    }
}

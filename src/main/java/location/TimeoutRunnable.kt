package location

import android.location.Location
import kotlin.jvm.internal.Ref

// обработчик таймаута для fallback на NETWORK одноразовый запрос.
// если за timeout не пришёл результат, то он и сохраняет предыдущий location

class TimeoutRunnable(private val tracker: LocationTracker, private val listener: NetworkOneShotListener, private val done: Ref.BooleanRef, private val location: Location) : Runnable {
    /**
     * Runs on the main looper after timeoutMillis. The listener is removed either way, and
     * location is stored only if no network fix arrived first and no newer fix is already stored.
     */
    override fun run() {
        try {
            tracker.locationManager.removeUpdates(this.listener)
        } catch (unused: Throwable) { }
        if (!done.element && tracker.lastLocation.elapsedRealtimeNanos <= location.elapsedRealtimeNanos) {
            tracker.lastLocation = location
        }
    }
}

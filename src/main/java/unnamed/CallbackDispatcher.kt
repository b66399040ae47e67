package unnamed

import android.os.SystemClock
import app.consignment.model.ConModel
import consignment.detail.ConsignmentDetailState
import e.c_2
import e.e0_2
import tracking.ProgressTracker

/** Function object whose [kind] selects which callback body handles the argument for [target]. */
class CallbackDispatcher(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // Reports the first detected value, skipping repeats within the throttle interval.
                val analyzer = target as ImageAnalyzer
                val list = o as List<*>
                val first = list.firstOrNull() as rj.a_2?
                val text = first?.let { it.a.b() }
                if (!text.isNullOrEmpty()) {
                    val now = SystemClock.elapsedRealtime()
                    val same = text == analyzer.lastValue
                    // A repeated value is reported again only after more than throttleMs since the
                    // last report, for example 1501 ms when throttleMs is 1500.
                    val expired = now - analyzer.lastTs > analyzer.throttleMs
                    if (!same || expired) {
                        analyzer.lastValue = text
                        analyzer.lastTs = now
                        analyzer.callback(text)
                        // With dropWhileBusy set, later frames are closed without analysis while
                        // busy is true.
                        if (analyzer.dropWhileBusy) {
                            analyzer.busy = true
                        }
                    }
                }
                return Unit
            }
            1 -> {
                // Forwards back progress to the callback in progress, or else the topmost enabled one.
                val dispatcher = target as e0_2
                val backEvent = o as c_2
                // A callback already in progress takes priority. Otherwise the last enabled entry
                // in b is used, and if there is none the event is dropped.
                val callback = dispatcher.c ?: dispatcher.b.lastOrNull { it.a }
                callback?.c(backEvent)
                return Unit
            }
            2 -> {
                val model = target as ConModel
                // Loading and error are cleared together, so the state carries only the loaded
                // model.
                return (o as ConsignmentDetailState).copy(loading = false, model = model, error = null)
            }
            else -> return (target as ProgressTracker.Handler).handle(o as Int)
        }
    }
}

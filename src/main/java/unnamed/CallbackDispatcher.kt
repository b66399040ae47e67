package unnamed

import android.os.SystemClock
import app.consignment.model.ConModel
import consignment.detail.ConsignmentDetailState
import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedDispatcher
import com.google.mlkit.vision.barcode.common.Barcode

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
                val first = list.firstOrNull() as Barcode?
                val text = first?.let { it.rawValue }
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
                val dispatcher = target as OnBackPressedDispatcher
                val backEvent = o as BackEventCompat
                // A callback already in progress takes priority. Otherwise the last enabled entry
                // in b is used, and if there is none the event is dropped.
                dispatcher.dispatchOnBackProgressed(backEvent)
                return Unit
            }
            2 -> {
                val model = target as ConModel
                // Loading and error are cleared together, so the state carries only the loaded
                // model.
                return (o as ConsignmentDetailState).copy(isLoading = false, connection = model, networkErrorMessage = null)
            }
            // Other kinds were a library lambda (R8 merged it here); the library runs its own.
            else -> throw IllegalStateException("CallbackDispatcher kind $kind")
        }
    }
}

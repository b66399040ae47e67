package coroutine.bridge

import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

/**
 * A null throwable means normal completion, so completer.set gets source.getCompleted(). A
 * CancellationException takes the cancel path; any other throwable goes to completer.setException.
 */
class FutureCancelHandler(
    private val completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>,
    private val source: Deferred<Any?>,
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        if (e != null) {
            if (e is CancellationException) {
                // mark as cancelled and release the completer's references once the future is cancelled
                completer.setCancelled()
            } else {
                completer.setException(e)
            }
        } else {
            completer.set(source.getCompleted())
        }
    }
}

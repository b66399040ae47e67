package coroutine.bridge

import am.p0_2
import java.util.concurrent.CancellationException

/**
 * A null throwable means normal completion, so completer.a gets source.G(). A
 * CancellationException takes the cancel path; any other throwable goes to completer.b.
 */
class FutureCancelHandler(
    private val completer: x4.b_2.a_2<Any?>,
    private val source: p0_2,
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        if (e != null) {
            if (e is CancellationException) {
                // mark as cancelled and release the completer's references once the future is cancelled
                completer.d = true
                val future = completer.b
                if (future != null) {
                    val received = future.b.cancel(true)
                    // The three fields are cleared only when future.b.cancel(true) returns true;
                    // otherwise they keep their values.
                    if (received) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                }
            } else {
                completer.b(e)
            }
        } else {
            completer.a(source.G())
        }
    }
}

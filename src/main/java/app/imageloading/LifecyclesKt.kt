/*
 * Suspends the caller until this Lifecycle is at least STARTED, returning at once if it already
 * is; otherwise it hands the continuation to a StartedObserver added to the lifecycle.
 */
package app.imageloading

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Lifecycle.awaitStarted() {
    if (currentState >= Lifecycle.State.STARTED) {
        return
    }

    var observer: LifecycleObserver? = null

    // The observer is always removed, whether the wait completes or fails
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startedObserver = StartedObserver(continuation)
            observer = startedObserver
            addObserver(startedObserver)
        }
    } finally {
        // This runs on normal resume and on cancellation alike, so a cancelled wait leaves no
        // observer attached.
        observer?.let { removeObserver(it) }
    }
}

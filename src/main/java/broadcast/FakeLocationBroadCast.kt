package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager

/**
 * Receives [ACTION], which SyncLocationService sends (restricted to this package) when the
 * tracker's fix is a mock location, and runs [onFakeLocation]: MainActivity registers it at runtime
 * and sets showWarning, which stops the service and shows the mock-location warning. A Hilt
 * receiver: the singleton component injects it on its first broadcast.
 */
class FakeLocationBroadCast(private val onFakeLocation: () -> Unit) : BroadcastReceiver() {
    private var injected = false

    override fun onReceive(context: Context, intent: Intent) {
        if (!injected) {
            (BroadcastReceiverComponentManager.generatedComponent(context) as FakeLocationBroadCastEntryPoint)
                .injectFakeLocationBroadCast(this)
            injected = true
        }
        onFakeLocation()
    }

    companion object {
        const val ACTION = "com.veldetra.app.FakeLocationBroadCast"
    }
}

/*
 * Performs the setup and teardown of a disposable effect. It registers a broadcast receiver for
 * the foreground-notification action and a lifecycle observer, then returns a disposal that
 * removes both. The receiver callback and the observer work on the same view model and pager
 * state. Each run creates a fresh receiver and observer, so how often the effect re-runs decides
 * how often they are re-registered.
 */
package app.consignment.ui

import android.content.Context
import android.content.IntentFilter
import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.consignments.list.ConsignmentsListViewModel
import broadcast.NotificationBroadCast
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal fun ReceiverRegistrationEffect(
    scope: DisposableEffectScope,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    coroutineScope: CoroutineScope,
    consignmentsListViewModel: ConsignmentsListViewModel,
    pagerState: PagerState,
    visibleState: MutableState<Boolean>
): DisposableEffectResult {
    val receiverCallback = ReceiverCallback(coroutineScope, consignmentsListViewModel, pagerState)
    val notReceiver = NotificationBroadCast(receiverCallback)
    val intentFilter = IntentFilter("com.veldetra.app.Receive_notification_foreground")
    // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action; ContextCompat applies
    // the flag across API levels.
    ContextCompat.registerReceiver(context, notReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    Log.d("disposable_test", "disposable initial trigered ")
    val observer =
        DisposableOnStartObserver(
            consignmentsListViewModel,
            pagerState,
            visibleState
        )
    val lifecycle = lifecycleOwner.lifecycle
    lifecycle.addObserver(observer)


    // Disposal must run exactly once per registration, because unregisterReceiver throws for a
    // receiver that is not registered.
    return scope.onDispose {
        lifecycle.removeObserver(observer)
        Log.d("disposable_test", "disposable effect is removed ")

        context.unregisterReceiver(notReceiver)
    }
}

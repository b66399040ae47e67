package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import usecase.FetchUserMainInfoUseCase
import usecase.UpdateUserMainInfoUseCase
import javax.inject.Inject

/**
 * Receives [ACTION], which TokenRefreshAuthenticator sends (restricted to this package) when the
 * backend refuses the token refresh: the session ends (the stored access token is cleared) and
 * [onSessionEnded] runs; MainActivity registers it at runtime and navigates to login. A Hilt
 * receiver: the singleton component fills the use cases on its first broadcast.
 */
class AuthenticateBroadcast(private val onSessionEnded: () -> Unit) : BroadcastReceiver() {
    @Inject
    lateinit var fetchUserMainInfoUseCase: FetchUserMainInfoUseCase

    @Inject
    lateinit var updateUserMainInfoUseCase: UpdateUserMainInfoUseCase

    private var injected = false

    override fun onReceive(context: Context, intent: Intent) {
        if (!injected) {
            (BroadcastReceiverComponentManager.generatedComponent(context) as AuthenticateBroadcastEntryPoint)
                .injectAuthenticateBroadcast(this)
            injected = true
        }
        updateUserMainInfoUseCase(fetchUserMainInfoUseCase().copy(accessToken = ""))
        onSessionEnded()
    }

    companion object {
        const val ACTION = "com.veldetra.app.AuthenticateBroadcast"
    }
}

/*
 * Drives the splash screen. On creation it starts the app version check; a current version leads
 * to the saved-session check and then a navigation effect, while an outdated one stores the
 * upgrade link. Notification channels are created separately in the global scope. Both checks
 * collect use case flows in viewModelScope and turn each result into SplashState updates and
 * SplashEffect emissions, and their error snackbars rerun the check that failed. The update button
 * event opens the link stored by the version check.
 */
package app.presentation.splash

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import veldetra.app.driver.R
import app.data.holder2.RefreshTokenUseCase
import app.data.holder2.UpdateFcmTokenUseCase
import app.data.repository2.AuthRepositoryHolder
import app.error.ErrorMessageMapper
import app.models.LoginStateModel
import app.nav.action.PushMessage
import app.notification.NotificationType
import app.notification.NotificationBuilder.withVersionTag
import app.domain.result.RequestException
import app.domain.result.Result
import app.login.fcm.updateFcmToken
import app.models.User
import app.models.toUserProfile
import app.snackbar.MessageContent
import app.resources.StringResourceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import usecase.FetchUserMainInfoUseCase
import usecase.UpdateUserMainInfoUseCase
import viewmodel.BaseViewModel2

@HiltViewModel
class SplashScreenViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val fetchUserMainInfoUseCase: FetchUserMainInfoUseCase,
    private val updateUserMainInfoUseCase: UpdateUserMainInfoUseCase,
    private val updateFcmTokenUseCase: UpdateFcmTokenUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val checkAppVersionUseCase: AuthRepositoryHolder,
    private val buildConfigProvider: PushMessage,
    private val errorMessageMapper: ErrorMessageMapper,
    private val fetchStringResource: StringResourceProvider
) : BaseViewModel2<UpdateAppEvent, SplashState, SplashEffect>() {

    /**
     * Upgrade link from the most recent version check that reported an outdated app; read when the
     * update button is pressed.
     */
    private var url = ""

    /**
     * Seeds the state with an empty LoginStateModel and writes a copy of the stored user info
     * back, then starts the version check.
     */
    init {
        MutableStateFlow(true)
        updateState { copy(user = LoginStateModel()) }
        var info=fetchUserMainInfoUseCase()
        val c=info.copy()
        updateUserMainInfoUseCase(c)
        viewModelScope.launch {
            checkAppVersion()
            // Channel setup outlives the view model, so it runs in the global scope.
            GlobalScope.launch {
                ChannelSetup(this@SplashScreenViewModel).run()
            }
        }
    }

    /**
     * Creates one notification channel per NotificationType, reading the application context and
     * the PushMessage config through the view model it was given.
     */
    private class ChannelSetup(private val outer: SplashScreenViewModel) {
        private val hostContext: Context
            get() = outer.applicationContext
        private val buildConfig: PushMessage
            get() = outer.buildConfigProvider

        suspend fun run() {
            // checkAppVersion only starts collecting and returns, so this delay doesn't wait for
            // the version result; it just postpones channel creation by two seconds.
            delay(2000)

            val context = hostContext
            val config = buildConfig

            // The channel id is the type's message passed through withVersionTag, and channelId is
            // passed as the user-visible name, not the id.
            NotificationType.values().forEach {
                Log.d("deleteData", "creating channel : ${withVersionTag(it.message, config)}")
                // Channels exist only from Android 8.0; on older systems the loop just logs.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    val importance =
                        NotificationManager.IMPORTANCE_DEFAULT
                    val channel = NotificationChannel(
                        withVersionTag(it.message, config), it.channelId, importance
                    ).apply {
                        description = context.resources.getString(it.nameRes)
                        // Both pickup types get the bundled ring sound, GENERIC is silent and
                        // MESSAGE keeps the system default. Android fixes a channel's sound when
                        // it is first created, so later calls with the same id keep the original
                        // sound.
                        when (it) {
                            NotificationType.BACKGROUND_PICKUP -> {
                                val att = AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                    .build()
                                setSound(Uri.parse("android.resource://" + context.packageName + "/" + R.raw.ring), att)
                            }
                            NotificationType.GENERIC -> {
                                setSound(null, null)
                            }
                            NotificationType.FOREGROUND_PICKUP -> {
                                val att = AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                    .build()
                                setSound(Uri.parse("android.resource://" + context.packageName + "/" + R.raw.ring), att)
                            }
                            NotificationType.MESSAGE -> Unit
                        }
                    }
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.createNotificationChannel(channel)
                }
            }


        }
    }


    override fun initialState(): SplashState {
        return SplashState()
    }

    /**
     * Skips the network when no user number is saved. Otherwise it collects the token refresh flow
     * in viewModelScope and turns each result into state and a navigation or snackbar effect.
     * Loading results are ignored here, so isLoading stays true until a Success or Error arrives.
     */
    fun checkLoginState() {
        updateState { copy(isLoading = true) }
        val user = fetchUserMainInfoUseCase()
        val userNo = user.userNo
        val n = userNo.length
        if (n > 0) {
            // The steps of CheckAccessTokenCoroutine.
            refreshTokenUseCase().onEach { result ->
                if (result is Result.Success) {
                    val model = result.data
                    updateState { copy(isLoading = false, user = model) }
                    // A successful call with result false goes straight to login without touching
                    // the stored user.
                    if (model.result) {
                        model.user?.let { updateUserMainInfoUseCase(it.toUserProfile()) }
                        // Runs for every accepted session, whatever the auth level, before the
                        // next screen is chosen.
                        updateFcmToken(fetchUserMainInfoUseCase, updateFcmTokenUseCase)
                        // Level 5 is the only one that opens the main tabs; any other clears the user.
                        if (model.nextAuthLevel == 5) {
                            setEffect { SplashEffect.NavigationEffect.ToMainScreen }
                        } else {
                            updateUserMainInfoUseCase(User().toUserProfile())
                            setEffect { SplashEffect.NavigationEffect.ToLoginScreen }
                        }
                    } else {
                        setEffect { SplashEffect.NavigationEffect.ToLoginScreen }
                    }
                }
                if (result is Result.Error) {
                    updateState { copy(isLoading = false) }
                    // A rejected session goes to login; other failures offer a retry.
                    if (result.exception is RequestException.RequestError.AuthenticationError) {
                        setEffect { SplashEffect.NavigationEffect.ToLoginScreen }
                    } else {
                        // Each retry calls checkLoginState again, which launches a further
                        // collection of a fresh refresh flow.
                        setEffect { SplashEffect.ShowSnackBar(errorMessageMapper.map(result.exception), MessageContent.Error, fetchStringResource(R.string.retry)) { checkLoginState() } }
                    }
                }
            }.launchIn(viewModelScope)
        } else {
            updateState { copy(isLoading = false) }
            setEffect { SplashEffect.NavigationEffect.ToLoginScreen }
        }
    }

    /**
     * Called from init; it returns at once after launching the collection, and effects arrive as
     * the flow emits.
     */
    fun checkAppVersion() {
        // The steps of CheckVersionCoroutine: only a current version moves on to the login check.
        checkAppVersionUseCase().onEach { result ->
            if (result is Result.Loading) updateState { copy(isLoading = true) }
            if (result is Result.Success) {
                updateState { copy(isLoading = false) }
                if (result.data.result) {
                    checkLoginState()
                } else {
                    // Kept for handleEvent, since the upgrade effect carries no link.
                    url = result.data.url
                    setEffect { SplashEffect.NeedToUpgradeVersion }
                }
            }
            if (result is Result.Error) {
                updateState { copy(isLoading = false) }
                // Retry reruns the whole version check, so a later success still chains into
                // checkLoginState.
                setEffect { SplashEffect.ShowSnackBar(errorMessageMapper.map(result.exception), MessageContent.Error, fetchStringResource(R.string.retry)) { checkAppVersion() } }
            }
        }.launchIn(viewModelScope)


    }

    /**
     * Only the update button is handled: it opens the stored url with ACTION_VIEW in whatever app
     * handles it.
     */
    override fun handleEvent(event: UpdateAppEvent) {
        when (event) {
            is UpdateAppEvent.OnUpdateAppBtnClick -> {
                val url = this.url
                val parsedUri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, parsedUri)
                // Starting an activity from the application context rather than an Activity
                // requires FLAG_ACTIVITY_NEW_TASK, or Android throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                applicationContext.startActivity(intent)
            }
        }
    }
}

package app.presentation.splash

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.R
import app.data.holder2.ProfileHolder
import app.data.holder2.SessionHolder
import app.data.repository2.AuthRepositoryHolder
import app.errors.ErrorMessageMapper
import app.models.LoginStateModel
import app.nav.action.PushMessage
import app.notification.NotificationType
import app.notification.withVersionTag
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
import user.info.FetchUserMainInfoUseCase
import user.info.UpdateUserMainInfoUseCase
import viewmodel.BaseViewModel

/**
 * Clears the first-launch flag as soon as the view model is built, before the version check
 * starts.
 */
@HiltViewModel
class SplashScreenViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val fetchUserMainInfoUseCase: FetchUserMainInfoUseCase,
    private val updateUserMainInfoUseCase: UpdateUserMainInfoUseCase,
    private val updateFcmTokenUseCase: SessionHolder,
    private val refreshTokenUseCase: ProfileHolder,
    private val checkAppVersionUseCase: AuthRepositoryHolder,
    private val buildConfigProvider: PushMessage,
    private val errorMessageMapper: ErrorMessageMapper,
    private val fetchStringResource: StringResourceProvider
) : BaseViewModel<SplashState, SplashSideEffect, UpdateAppScreenEvent>() {

    private var url = ""

    init {
        MutableStateFlow(true)
        setState { LoginStateModel().toSplashState() }
        var info=fetchUserMainInfoUseCase()
        val c=info.copy(isFirstIn = false)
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
     * Holds the outer view model and reads its context and config through getters, so the values
     * are taken when run() executes, after the delay.
     */
    private class ChannelSetup(private val outer: SplashScreenViewModel) {
        private val hostContext: Context
            get() = outer.applicationContext
        private val buildConfig: PushMessage
            get() = outer.buildConfigProvider

        suspend fun run() {
            // Channel creation starts 2000 ms after launch.
            delay(2000)

            val context = hostContext
            val config = buildConfig

            NotificationType.values().forEach {
                Log.d("deleteData", "creating channel : ${withVersionTag(it.id, config)}")
                // NotificationChannel exists only from API 26; on older devices the loop only
                // logs.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    val importance =
                        NotificationManager.IMPORTANCE_DEFAULT
                    val channel = NotificationChannel(
                        withVersionTag(it.id, config), it.channelId, importance
                    ).apply {
                        description = context.resources.getString(it.nameRes)
                        when (it) {
                            NotificationType.Call -> {
                                val att = AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                    .build()
                                // The sound is the app's raw ring resource, addressed by package
                                // name and resource id.
                                setSound(Uri.parse("android.resource://" + context.packageName + "/" + R.raw.ring), att)
                            }
                            NotificationType.Generate -> {
                                // Null sound and attributes make this channel silent.
                                setSound(null, null)
                            }
                            NotificationType.Other -> {
                                val att = AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                    .build()
                                setSound(Uri.parse("android.resource://" + context.packageName + "/" + R.raw.ring), att)
                            }
                            // System keeps the platform default sound.
                            NotificationType.System -> Unit
                        }
                    }
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Recreating an existing channel id updates only its name and description;
                    // sound and importance set at first creation stay.
                    notificationManager.createNotificationChannel(channel)
                }
            }


        }
    }


    override fun createInitialState(): SplashState {
        return SplashState()
    }

    /**
     * A user counts as logged in only when userNo is non-empty.
     */
    private fun checkLoginState() {
        setState { copy(isLoading = true) }
        val user = fetchUserMainInfoUseCase()
        val userNo = user.userNo
        val n = userNo.length
        if (n > 0) {
            refreshTokenUseCase().onEach {
            }.launchIn(viewModelScope)
        } else {
            sendEffect { this }
        }
    }

    private fun checkAppVersion() {
        // Every emission from the version check runs the login check again.
        checkAppVersionUseCase().onEach {
            checkLoginState()
        }.launchIn(viewModelScope)


    }

    override fun handleEvent(event: UpdateAppScreenEvent) {
        when (event) {
            is UpdateAppScreenEvent.UpdateAppClick -> {
                val url = this.url
                val parsedUri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, parsedUri)
                // Required because the activity is started from the application context, not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                applicationContext.startActivity(intent)
            }
        }
    }
}

/*
 * Signs in with one plain OkHttp call and keeps the returned user in an in-memory LocalSettings.
 * It then builds the app's Retrofit, whose interceptor reads that store, so later calls carry the
 * token. Construction starts the backend and sets BaseUrl before anything else. Every use case
 * built on this store shares it, so one that rewrites the user changes what the interceptor sends
 * next.
 */
package profile

import android.os.Looper
import app.api.ApiService
import app.api.LocalSettings
import app.di12.AuthRepositoryModule
import app.di9.BaseUrl
import app.di9.NetworkModule
import app.network.SafeApiCall
import app.network.di.ApiServiceModule
import backend.StandInBackend
import com.google.gson.JsonParser
import location.CityInfo
import location.RegionInfo
import okhttp3.Authenticator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import testing.AppFlow
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import user.info.UserMainInfo
import usecase.FetchUserMainInfoUseCase

/**
 * The seeded driver signed in on the stand-in backend, with the app's real Retrofit stack
 * (interceptor sending the stored token) and an in-memory user store.
 */
class SignedInApi(val backend: StandInBackend) {
    val app = RuntimeEnvironment.getApplication()
    /**
     * Assigned in init from the login response; store and userInfo read it on each call, so they
     * see every later rewrite.
     */
    var stored: UserMainInfo
    val store = object : LocalSettings {
        override fun getSettings() = stored
        override fun setSettings(userMainInfo: UserMainInfo) { stored = userMainInfo }
    }
    val userInfo = FetchUserMainInfoUseCase(store)
    val safeApiCall = SafeApiCall(app)
    val retrofit: Retrofit
    val api: ApiService

    init {
        BaseUrl.value = backend.start()
        AppFlow.goOnline(app)
        // A bare client, outside the app stack, with no interceptor, since no token exists before
        // login.
        val login = OkHttpClient().newCall(Request.Builder().url(BaseUrl.value + "login")
            .post("""{"user":{"username":"driver1","password":"secret123"}}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().body!!.string()
        // The user sits under objects.user; a missing field throws here and fails construction.
        val u = JsonParser.parseString(login).asJsonObject["objects"].asJsonObject["user"].asJsonObject
        // Only user_no, user_code and token come from the response; the other fields are fixed.
        stored = UserMainInfo(u["user_no"].asString, u["user_code"].asString, "driver1", u["token"].asString,
            "", "", true, "", "driver", CityInfo(), RegionInfo(), "", "", 5)
        val net = NetworkModule()
        // With Authenticator.NONE, a 401 is not retried.
        retrofit = net.provideRetrofit(
            net.provideOkHttpClient(app, net.provideInterceptor(userInfo), Authenticator.NONE)
        )
        // Both API services passed in are built on the same Retrofit, so they share the token
        // interceptor.
        api = AuthRepositoryModule.provideAuthRepository(
            network.ApiServiceModule.provideApiService(retrofit),
            ApiServiceModule().provideApiService(retrofit),
            safeApiCall,
        )
    }

    /** Runs the main looper until [done] holds ([limitMs], 10 s unless given). */
    fun await(what: String, limitMs: Long = 10_000, done: () -> Boolean) {
        // The limit is wall-clock time, and the failure names what was awaited.
        val end = System.currentTimeMillis() + limitMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Each pass idles the main looper, then sleeps 10 ms so socket threads can make
            // progress before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}

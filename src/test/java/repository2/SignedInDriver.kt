package repository2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.api.LocalSettings
import app.di8.ApiModule
import app.di9.BaseUrl
import app.di9.NetworkModule
import app.network.SafeApiCall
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import user.info.UserMainInfo
import usecase.FetchUserMainInfoUseCase

/**
 * The seeded driver signed in at the stand-in backend, and the app's own Retrofit stack (interceptor
 * sending the session token, DriverApiService) over ProfileRepositoryImpl, for the wallet,
 * messages and support tests.
 */
class SignedInDriver(val backend: StandInBackend = StandInBackend()) {
    val app = RuntimeEnvironment.getApplication()
    val userInfo: FetchUserMainInfoUseCase
    val repository: ProfileRepositoryImpl
    val retrofit: Retrofit

    init {
        BaseUrl.value = backend.start()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val login = OkHttpClient().newCall(Request.Builder().url(BaseUrl.value + "login")
            .post("""{"user":{"username":"driver1","password":"secret123"}}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().body!!.string()
        val u = JsonParser.parseString(login).asJsonObject["objects"].asJsonObject["user"].asJsonObject
        val user = UserMainInfo(u["user_no"].asString, u["user_code"].asString, "driver1", u["token"].asString,
            "", "", true, "", "driver", CityInfo(), RegionInfo(), "", "", 5)
        userInfo = FetchUserMainInfoUseCase(object : LocalSettings {
            override fun getSettings() = user
            override fun setSettings(userMainInfo: UserMainInfo) = Unit
        })
        val network = NetworkModule()
        retrofit = network.provideRetrofit(network.provideOkHttpClient(app, network.provideInterceptor(userInfo), Authenticator.NONE))
        repository = ProfileRepositoryImpl(ApiModule().provideAuthService(retrofit), SafeApiCall(app))
    }

    /** Runs the main looper until [done] holds (the calls go over real sockets). */
    fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}

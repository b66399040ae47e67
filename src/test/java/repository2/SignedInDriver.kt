package repository2

import app.di8.ApiModule
import backend.StandInBackend
import profile.SignedInApi
import usecase.FetchUserMainInfoUseCase

/**
 * The seeded driver signed in at the stand-in backend (SignedInApi: the app's own Retrofit stack,
 * interceptor sending the session token), with DriverApiService over ProfileRepositoryImpl, for the
 * wallet, messages, support and report tests.
 */
class SignedInDriver(val backend: StandInBackend = StandInBackend()) {
    private val signedIn = SignedInApi(backend)
    val app = signedIn.app
    val userInfo: FetchUserMainInfoUseCase = signedIn.userInfo
    val retrofit = signedIn.retrofit
    val repository = ProfileRepositoryImpl(ApiModule().provideAuthService(retrofit), signedIn.safeApiCall)

    /** Runs the main looper until [done] holds (30 s at most: these calls go over real sockets). */
    fun await(what: String, done: () -> Boolean) = signedIn.await(what, 30_000, done)
}

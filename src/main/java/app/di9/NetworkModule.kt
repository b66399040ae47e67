/*
 * Hilt module that wires the HTTP stack: the header and curl interceptor and the token-refresh
 * authenticator go into one singleton OkHttpClient, which backs Retrofit with a Gson converter.
 * Dagger matches parameters by type, so the client gets exactly the Interceptor and Authenticator
 * provided here.
 */
package app.di9

import android.content.Context
import app.api.ApiService
import usecase.FetchUserMainInfoUseCase
import usecase.UpdateUserMainInfoUseCase
import com.google.gson.Gson
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Authenticator
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * ApiService arrives as Lazy and is resolved only inside authenticate, so building the
     * authenticator does not need the API service to exist yet.
     */
    @Provides
    @Singleton
    fun provideAuthenticator(
        updateUserMainInfoUseCase: UpdateUserMainInfoUseCase,
        authRepository: Lazy<ApiService>,
        @ApplicationContext context: Context
    ): Authenticator {
        return TokenRefreshAuthenticator(updateUserMainInfoUseCase, authRepository, context)
    }

    @Provides
    @Singleton
    fun provideInterceptor(fetchUserMainInfoUseCase: FetchUserMainInfoUseCase): Interceptor =
        CurlLogInterceptor(this, fetchUserMainInfoUseCase)

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .baseUrl(BaseUrl.value)
            .client(okHttpClient)
            .build()
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(
        @ApplicationContext context: Context,
        interceptor: Interceptor,
        authenticator: Authenticator,
    ): OkHttpClient {

        // TLS with the platform's default certificate validation
        val (sslSocketFactory, trustManager) = run {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default trust store.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, trustManagers, SecureRandom())
            // OkHttp needs the trust manager together with the socket factory, so the first trust
            // manager is returned cast to X509TrustManager.
            sslContext.socketFactory to (trustManagers[0] as X509TrustManager)
        }

        return OkHttpClient.Builder().apply {
            addNetworkInterceptor(HttpLoggingInterceptor())

            // MODERN_TLS governs https connections, while CLEARTEXT also permits plain http URLs.
            connectionSpecs(
                listOf(
                    ConnectionSpec.MODERN_TLS,
                    ConnectionSpec.CLEARTEXT
                )
            )
            sslSocketFactory(sslSocketFactory, trustManager)

            // As an application interceptor it runs once per call, outside the authenticator's
            // retry, so retried requests are not logged as curl. The authenticator sets auth and
            // Cookie on the retry itself.
            addInterceptor(interceptor) //For adding Headers to Api Calls
            authenticator(authenticator) //Retries failed requests with a refreshed token

            // The limit spans the whole call, including any retry made after a token refresh.
            callTimeout(7, TimeUnit.SECONDS)
        }
            .build()
    }

    /**
     * This provider is unscoped, so each injection gets a newly built Retrofit that shares the
     * singleton client.
     */
    @Provides
    fun provideRetrofitDuplicate(okHttpClient: OkHttpClient): Retrofit {

        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .baseUrl(BaseUrl.value)
            .client(okHttpClient)
            .build()

    }
}

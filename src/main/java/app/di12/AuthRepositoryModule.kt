/*
 * Hilt module in the singleton component that satisfies ApiService with an AuthRepositoryImpl
 * built from the injected UserApi, NewAuthApis and SafeApiCall.
 */
package app.di12

import app.api.ApiService
import app.auth2.AuthRepositoryImpl
import api.UserApi
import app.network.NewAuthApis
import app.network.SafeApiCall
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object AuthRepositoryModule {
    /**
     * With no scope annotation, Dagger builds a new AuthRepositoryImpl for each injection of
     * ApiService.
     */
    @Provides
    fun provideAuthRepository(
        authApis: UserApi,
        newApis: NewAuthApis,
        safeApiCall: SafeApiCall
    ): ApiService = AuthRepositoryImpl(
        authApis = authApis,
        newApis = newApis,
        safeApiCall = safeApiCall
    )
}

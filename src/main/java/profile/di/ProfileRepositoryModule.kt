/*
 * Hilt module in the singleton component that binds WalletApi to a ProfileRepositoryImpl built
 * from DriverApiService and SafeApiCall.
 */
package profile.di

import app.network.SafeApiCall
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import driver.api.DriverApiService
import repository2.ProfileRepositoryImpl
import domain.WalletApi

@Module
@InstallIn(SingletonComponent::class)
object ProfileRepositoryModule {
    // Provide the ProfileRepository
    @Provides
    fun provideProfileRepository(
        profileApi: DriverApiService,
        safeApiCall: SafeApiCall
    ): WalletApi {
        // Without a scope annotation, each injection gets a new instance.
        return ProfileRepositoryImpl(profileApi, safeApiCall)
    }
}

package app.factory

import app.data.api.AuthApi
import app.network.SafeApiCall
import app.data.repository.DisableEnableRepositoryImpl
import app.domain.repository.DisableEnableRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    /**
     * Unscoped, so every injection gets a new DisableEnableRepositoryImpl wrapping the shared
     * AuthApi and SafeApiCall.
     */
    @Provides
    fun provideRepository(
        utilApis: AuthApi,
        safeApiCall: SafeApiCall,
    ): DisableEnableRepository {
        return DisableEnableRepositoryImpl(utilApis, safeApiCall)
    }
}

/*
 * Binds DisableEnableRepository for Hilt to a DisableEnableRepositoryImpl built from the injected
 * UtilApis and SafeApiCall. Because the binding is unscoped, each injection gets a fresh instance.
 */
package app.factory

import api.UtilApis
import app.network.SafeApiCall
import app.data.repository.DisableEnableRepositoryImpl
import domain.DisableEnableRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    @Provides
    fun provideRepository(
        utilApis: UtilApis,
        safeApiCall: SafeApiCall,
    ): DisableEnableRepository {
        return DisableEnableRepositoryImpl(utilApis, safeApiCall)
    }
}

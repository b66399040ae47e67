/*
 * Hilt module that binds SuspendAction to CheckAppVersionRepository in the singleton component.
 */
package app.di

import api.UtilApis
import app.data.repository2.CheckAppVersionRepository
import app.nav.action.PushMessage
import app.nav.action.SuspendAction
import app.network.SafeApiCall
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import usecase.FetchUserMainInfoUseCase

@Module
@InstallIn(SingletonComponent::class)
object ApiProviderModule {
    /**
     * There is no scope annotation, so each injection of SuspendAction builds a new repository
     * from the shared dependencies.
     */
    @Provides
    fun provideRepository(
        utilApis: UtilApis,
        buildConfigProvider: PushMessage,
        fetchUserMainInfoUseCase: FetchUserMainInfoUseCase,
        safeApiCall: SafeApiCall,
    ): SuspendAction = CheckAppVersionRepository(utilApis, buildConfigProvider, fetchUserMainInfoUseCase, safeApiCall)
}

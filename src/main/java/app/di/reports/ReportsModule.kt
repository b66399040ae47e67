/*
 * Hilt module that supplies a ReportsRepository, backed by FetchReportsRepository, from the
 * reports API, the user-info use case and SafeApiCall.
 */
package app.di.reports

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.data.reports.FetchReportsRepository
import app.network.SafeApiCall
import app.domain.repository.ReportsRepository
import api.FetchReportsApis
import usecase.FetchUserMainInfoUseCase
@Module
@InstallIn(SingletonComponent::class)
object ReportsModule {

    /**
     * Unscoped provider, so each injection point asking for ReportsRepository gets a newly built
     * FetchReportsRepository.
     */
    @Provides
    fun provideReportsRepository(
        fetchReportsApis: FetchReportsApis,
        fetchUserMainInfoUseCase: FetchUserMainInfoUseCase,
        safeApiCall: SafeApiCall
    ): ReportsRepository {
        return FetchReportsRepository(fetchReportsApis, fetchUserMainInfoUseCase, safeApiCall)
    }
}

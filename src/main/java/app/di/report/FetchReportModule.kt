/*
 * Hilt module, installed in the singleton component, that wraps the injected ReportsRepository in
 * a new FetchReportUseCase; being unscoped, each injection builds another one.
 */
package app.di.report

import app.repository.ReportsRepository
import app.usecase.report.FetchReportUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object FetchReportModule {

    @Provides
    fun provideFetchReportUseCase(
        fetchReportRepository: ReportsRepository
    ): FetchReportUseCase {
        return FetchReportUseCase(fetchReportRepository)
    }
}

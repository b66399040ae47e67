/*
 * A Hilt module in the application-wide singleton component that turns fetcher and repository
 * bindings into use case and data holder objects. None of the provider methods has a scope
 * annotation, so Dagger calls the matching method and builds a new object for each injection. Most
 * providers pass their single argument straight to the constructor, while PickupRequestUseCase and
 * GetQuoteUseCase are built with no arguments.
 */
package app.di5

import app.fetch.CancelConsignmentUseCase
import app.fetch.ConsignmentsBaseRepository
import app.fetch.KeyedFetcher
import app.fetch.MultiFieldFetcher
import app.fetch.StreamFetcher
import app.fetch.TextFetcher
import app.fetch.ValueFetcher
import app.quote.GetQuoteUseCase
import app.quote.PickupRequestUseCase
import consignment.usecase.LocalDataHolder
import consignment.usecase.RemoteDataHolder
import consignment.usecase.ResendPodUseCase
import consignment.usecase.UpdateStatusUseCase
import consignments.GetConsignmentsListUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UseCaseModule {
    @Provides
    fun providePickupRequest(pickupRequestRepository: CancelConsignmentUseCase): PickupRequestUseCase =
        PickupRequestUseCase()

    @Provides
    fun provideResendPod(resendPodRepository: ValueFetcher): ResendPodUseCase =
        ResendPodUseCase(resendPodRepository)

    /**
     * Any request for LocalDataHolder resolves through this method, which wraps whatever
     * KeyedFetcher Hilt supplies.
     */
    @Provides
    fun provideFetchCn(fetchCnRepository: KeyedFetcher): LocalDataHolder =
        LocalDataHolder(fetchCnRepository)

    @Provides
    fun provideUpdateStatus(updateStatusRepository: MultiFieldFetcher): UpdateStatusUseCase =
        UpdateStatusUseCase(updateStatusRepository)

    /**
     * Likewise, RemoteDataHolder is backed by the TextFetcher binding and UpdateStatusUseCase by
     * the MultiFieldFetcher binding.
     */
    @Provides
    fun provideFetchStatusList(fetchStatusListRepository: TextFetcher): RemoteDataHolder =
        RemoteDataHolder(fetchStatusListRepository)

    @Provides
    fun provideGetQuote(getQuoteRepository: ConsignmentsBaseRepository): GetQuoteUseCase =
        GetQuoteUseCase()

    @Provides
    fun provideGetConsignmentsList(getConsignmentsListRepository: StreamFetcher): GetConsignmentsListUseCase =
        GetConsignmentsListUseCase(getConsignmentsListRepository)
}

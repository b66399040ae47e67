/*
 * Supplies Hilt with the consignment fetchers and use cases, each built as a repository
 * implementation from the shared ConsignmentsApi and SafeApiCall. FetchUserMainInfoUseCase or
 * LocalRepositoryHolder is added only where that implementation's constructor takes it. No
 * provider carries a scope annotation, so Hilt calls the provider again for every injection point
 * and no instance is shared between them.
 */
package app.di11

import app.consignments.api.ConsignmentsApi
import app.data.repository2.LocalRepositoryHolder
import app.fetch.CancelConsignmentUseCase
import app.fetch.KeyedFetcher
import app.fetch.MultiFieldFetcher
import app.fetch.StreamFetcher
import app.fetch.SubmitSignatureUseCase
import app.fetch.TextFetcher
import app.fetch.ValueFetcher
import app.network.SafeApiCall
import usecase.FetchUserMainInfoUseCase
import consignment.ConsignmentRepositoryImpl
import consignment.ConsignmentsApiRepository
import consignment.ConsignmentsBaseRepository
import consignment.FetchStatusListRepositoryImpl
import consignment.ResendPodRepositoryImpl
import consignment.UpdateStatusRepositoryImpl
import consignment.ConsignmentsListRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module binding each use-case interface to its concrete implementation.
 */
@Module
@InstallIn(SingletonComponent::class)
object ConsignmentsModule {

    /**
     * Any StreamFetcher request is answered with a ConsignmentsListRepositoryImpl that also
     * receives the user-info use case.
     */
    @Provides
    fun provideConsignmentsListUseCase(
        consignmentsApis: ConsignmentsApi,
        fetchUserMainInfoUseCase: FetchUserMainInfoUseCase,
        safeApiCall: SafeApiCall
    ): StreamFetcher =
        ConsignmentsListRepositoryImpl(consignmentsApis, fetchUserMainInfoUseCase, safeApiCall)

    /**
     * KeyedFetcher resolves to ConsignmentRepositoryImpl, built from the same three dependencies
     * as the list provider.
     */
    @Provides
    fun provideConsignmentDetailUseCase(
        consignmentsApis: ConsignmentsApi,
        fetchUserMainInfoUseCase: FetchUserMainInfoUseCase,
        safeApiCall: SafeApiCall
    ): KeyedFetcher = ConsignmentRepositoryImpl(
        consignmentsApis, fetchUserMainInfoUseCase, safeApiCall
    )

    /**
     * TextFetcher is served by FetchStatusListRepositoryImpl, which needs only the API and the
     * call wrapper.
     */
    @Provides
    fun provideUpdateStatusUseCase(
        consignmentsApis: ConsignmentsApi,
        safeApiCall: SafeApiCall
    ): TextFetcher = FetchStatusListRepositoryImpl(
        consignmentsApis, safeApiCall
    )

    /**
     * SubmitSignatureUseCase is satisfied by a ConsignmentsBaseRepository constructed directly
     * here.
     */
    @Provides
    fun provideSubmitSignatureUseCase(
        consignmentsApis: ConsignmentsApi,
        safeApiCall: SafeApiCall
    ): SubmitSignatureUseCase = ConsignmentsBaseRepository(consignmentsApis, safeApiCall)

    /**
     * CancelConsignmentUseCase maps to ConsignmentsApiRepository.
     */
    @Provides
    fun provideCancelConsignmentUseCase(
        consignmentsApis: ConsignmentsApi,
        safeApiCall: SafeApiCall
    ): CancelConsignmentUseCase = ConsignmentsApiRepository(consignmentsApis, safeApiCall)

    /**
     * ValueFetcher requests receive a ResendPodRepositoryImpl.
     */
    @Provides
    fun provideRefreshConsignmentUseCase(
        consignmentsApis: ConsignmentsApi,
        safeApiCall: SafeApiCall
    ): ValueFetcher =
        ResendPodRepositoryImpl(consignmentsApis, safeApiCall)

    /**
     * MultiFieldFetcher is the only binding with four dependencies. It passes the
     * LocalRepositoryHolder to UpdateStatusRepositoryImpl in third position.
     */
    @Provides
    fun provideLocationConsignmentsUseCase(
        consignmentsApis: ConsignmentsApi,
        fetchUserMainInfoUseCase: FetchUserMainInfoUseCase,
        fetchLocationUseCase: LocalRepositoryHolder,
        safeApiCall: SafeApiCall
    ): MultiFieldFetcher = UpdateStatusRepositoryImpl(
        consignmentsApis, fetchUserMainInfoUseCase, fetchLocationUseCase, safeApiCall
    )

}

/*
 * Hilt module that builds the ConsignmentsApi client from the injected Retrofit instance. The
 * provider is unscoped, so each injection calls create again.
 */
package di3

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.consignments.api.ConsignmentsApi
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    @Provides
    fun provideApiService(retrofit: Retrofit): ConsignmentsApi {
        return retrofit.create(ConsignmentsApi::class.java)
    }
}

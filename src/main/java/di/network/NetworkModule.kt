/*
 * Supplies the FetchReportsApis implementation to Hilt's singleton graph by asking the injected
 * Retrofit instance to generate it.
 */
package di.network

import api.FetchReportsApis
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    fun provideService(retrofit: Retrofit): FetchReportsApis =
        retrofit.create(FetchReportsApis::class.java)
}

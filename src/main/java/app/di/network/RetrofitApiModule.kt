/*
 * Hilt module in the singleton component that builds the UtilApis Retrofit interface from the
 * injected Retrofit instance.
 */
package app.di.network

import api.UtilApis
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class RetrofitApiModule {
    @Provides
    fun provideApiService(retrofit: Retrofit): UtilApis {
        return retrofit.create(UtilApis::class.java)
    }
}

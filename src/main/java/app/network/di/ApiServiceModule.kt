/*
 * Hilt module in the singleton component that turns the injected Retrofit instance into an
 * implementation of the NewAuthApis service.
 */
package app.network.di

import app.network.NewAuthApis
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ApiServiceModule {

    @Provides
    fun provideApiService(retrofit: Retrofit): NewAuthApis {
        return retrofit.create(NewAuthApis::class.java)
    }
}

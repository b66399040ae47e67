package app.di.network

import api.AuthApi
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class RetrofitApiModule {
    /**
     * Retrofit builds the AuthApi implementation from the interface's annotations.
     */
    fun provideApiService(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }
}

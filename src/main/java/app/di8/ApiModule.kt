/*
 * Hilt module, installed in the singleton component, that builds the DriverApiService
 * implementation from the injected Retrofit instance through Retrofit.create.
 */
package app.di8

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import driver.api.DriverApiService
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {
  // driver
  @Provides
  fun provideAuthService(retrofit: Retrofit): DriverApiService = retrofit.create(
    DriverApiService::class.java
  )
}

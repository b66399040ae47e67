/*
 * Hilt module that supplies StoreRepository app-wide by wrapping the injected DataStoreHelper in
 * DataStoreRepository, and with no scope annotation each injection gets a new instance.
 */
package app.di3

import app.datastore.DataStoreHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import datastore.DataStoreRepository
import domain.StoreRepository

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {

    @Provides
    fun provideDataStoreRepository(dataStoreHelper: DataStoreHelper): StoreRepository = DataStoreRepository(dataStoreHelper)

}

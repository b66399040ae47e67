/*
 * Hilt module that provides LocalSettings as a LocalUserMainInfoRepositoryImpl wrapping the
 * injected DataStoreHelper. The method is unscoped, so each injection gets a new instance.
 */
package app.di12

import app.api.LocalSettings
import app.datastore.DataStoreHelper
import app.version.LocalUserMainInfoRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object DataStoreModule {
    @Provides
    fun provideDataStoreRepository(
        dataStoreHelper: DataStoreHelper,
    ): LocalSettings {
        return LocalUserMainInfoRepositoryImpl(
            preferences = dataStoreHelper,
        )
    }
}

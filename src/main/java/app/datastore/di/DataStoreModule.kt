/*
 * Hilt module in the singleton component that answers requests for Repository with an
 * AppVersionRepository built on the injected DataStoreHelper.
 */
package app.datastore.di

import app.datastore.DataStoreHelper
import app.version.AppVersionRepository
import repository.Repository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {
    /**
     * Without a scope annotation, each injection point receives a new AppVersionRepository.
     */
    @Provides
    fun provideRepository(dataStoreHelper: DataStoreHelper): Repository {
        return AppVersionRepository(dataStoreHelper)
    }
}

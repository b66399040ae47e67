/*
 * A Hilt module installed in the singleton component that supplies StringSetStore as a
 * StringSetStoreImpl built on the injected DataStoreHelper.
 */
package app.di4

import app.datastore.DataStoreHelper
import app.store.StringSetStore
import app.version.StringSetStoreImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {

    /**
     * Has no scope annotation, so each injection gets a new wrapper.
     */
    @Provides
    fun provideDataStoreRepository(dataStoreHelper: DataStoreHelper): StringSetStore {
        return StringSetStoreImpl(dataStoreHelper)
    }
}

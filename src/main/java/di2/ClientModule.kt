/*
 * Hilt module in the singleton component that builds a DataStoreHelper from the application
 * context. It has no scope annotation, so each injection gets a new instance.
 */
package di2

import android.content.Context
import app.datastore.DataStoreHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ClientModule {
    @Provides
    fun provideClient(@ApplicationContext context: Context): DataStoreHelper =
        DataStoreHelper(context)
}

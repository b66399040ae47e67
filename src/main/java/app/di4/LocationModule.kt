/*
 * Hilt bindings in the singleton component for location and geo submission. They supply a
 * Connection built on a lazily created LocationTracker, the system LocationManager, and an AuthApi
 * implemented by GeoSubmitRepository. The Lazy<LocationTracker> provided at the end is what
 * provideLocationDataSource receives, so the tracker is not constructed until its value is first
 * read.
 */
package app.di4

import android.content.Context
import android.location.LocationManager
import app.auth.AuthApi
import app.auth.Connection
import api.UtilApis
import app.api.LocalSettings
import location.LocationTracker
import app.location3.GeoSubmitRepository
import app.location3.LocationTrackerImpl
import app.nav.action.PushMessage
import app.network.SafeApiCall
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object LocationModule {

    @Provides
    fun provideLocationDataSource(locationTracker: Lazy<LocationTracker>): Connection {
        return LocationTrackerImpl(locationTracker)
    }

    @Provides
    fun provideLocationManager(@ApplicationContext context: Context): LocationManager {
        // Uses the application context, so the service is not tied to any Activity.
        return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    @Provides
    fun provideUtilRepository(
        utilApis: UtilApis,
        localUserMainInfoRepository: LocalSettings,
        buildConfigProvider: PushMessage,
        safeApiCall: SafeApiCall
    ): AuthApi {
        return GeoSubmitRepository(
            utilApis = utilApis,
            localUserMainInfoRepository = localUserMainInfoRepository,
            buildConfigProvider = buildConfigProvider,
            safeApiCall = safeApiCall
        )
    }

    @Provides
    fun provideLocationTrackerProvider(@ApplicationContext context: Context): Lazy<LocationTracker> {
        // Has no scope annotation, so each request yields a new Lazy, and each one creates its own
        // tracker on first access to value.
        return lazy { LocationTracker(context) }
    }
}

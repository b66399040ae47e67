package app.di4;

import android.content.Context;

import location.LocationTracker;

import dagger.internal.Preconditions;

import kotlin.Lazy;

public final class ClientLazyFactory {
    /**
     * Returns a Lazy handle rather than a Client; the result passes through Preconditions.f.
     */
    public static Lazy<LocationTracker> provideClientLazy(Context context) {
        Lazy<LocationTracker> clientLazy = LocationModule.INSTANCE.provideLocationTrackerProvider(context);
        Preconditions.checkNotNullFromProvides(clientLazy);
        return clientLazy;
    }
}

package app.di4;

import app.auth.Connection;

import location.LocationTracker;

import dagger.internal.Preconditions;

import kotlin.Lazy;

public final class RepositoryFactory {
    /**
     * Delegates to LocationModule; the result passes through Preconditions.f before being returned.
     */
    public static Connection provideRepository(Lazy<LocationTracker> clientLazy) {
        Connection repository = LocationModule.INSTANCE.provideLocationDataSource(clientLazy);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}

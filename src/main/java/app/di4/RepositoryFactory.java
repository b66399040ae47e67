package app.di4;

import app.auth.Connection;

import app.location.Client;

import app.di2.h_2;

import kotlin.Lazy;

public final class RepositoryFactory implements pk.d_2 {
    /**
     * Delegates to LocationModule; the result passes through h_2.f before being returned.
     */
    public static Connection provideRepository(Lazy<Client> clientLazy) {
        Connection repository = LocationModule.INSTANCE.provideLocationDataSource(clientLazy);
        h_2.f(repository);
        return repository;
    }
}

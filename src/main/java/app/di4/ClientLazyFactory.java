package app.di4;

import android.content.Context;

import app.location.Client;

import dagger.internal.Preconditions;

import kotlin.Lazy;

public final class ClientLazyFactory {
    /**
     * Returns a Lazy handle rather than a Client; the result passes through Preconditions.f.
     */
    public static Lazy<Client> provideClientLazy(Context context) {
        Lazy<Client> clientLazy = LocationModule.INSTANCE.provideLocationTrackerProvider(context);
        Preconditions.checkNotNullFromProvides(clientLazy);
        return clientLazy;
    }
}

package app.di4;

import android.content.Context;

import app.location.Client;

import app.di2.h_2;

import kotlin.Lazy;

public final class ClientLazyFactory implements pk.d_2 {
    /**
     * Returns a Lazy handle rather than a Client; the result passes through h_2.f.
     */
    public static Lazy<Client> provideClientLazy(Context context) {
        Lazy<Client> clientLazy = LocationModule.INSTANCE.provideLocationTrackerProvider(context);
        h_2.f(clientLazy);
        return clientLazy;
    }
}

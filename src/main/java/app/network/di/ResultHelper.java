package app.network.di;

import auth.NewAuthApis;

import app.di2.h_2;

import on.k0_2;

import pk.d_2;

// Modülden API'yi alır ve null olmadığını doğrular.
public final class ResultHelper implements d_2 {
    /**
     * Returns the same instance the module produced for this retrofit argument, with no wrapping
     * or caching.
     */
    public static NewAuthApis resolveAndCheck(ApiServiceModule module, k0_2 retrofit) {
        NewAuthApis api = module.provideApiService(retrofit);
        h_2.f(api);
        return api;
    }
}

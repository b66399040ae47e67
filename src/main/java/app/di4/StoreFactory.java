package app.di4;

import app.datastore.DataStoreHelper;

import app.store.StringSetStore;

import app.di2.h_2;

public final class StoreFactory implements pk.d_2 {
    /**
     * Delegates to DataStoreModule with the helper; the result passes through h_2.f before being
     * returned.
     */
    public static StringSetStore provideStore(DataStoreHelper dataStoreHelper) {
        StringSetStore store = DataStoreModule.INSTANCE.provideDataStoreRepository(dataStoreHelper);
        h_2.f(store);
        return store;
    }
}

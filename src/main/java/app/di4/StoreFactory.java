package app.di4;

import app.datastore.DataStoreHelper;

import app.store.StringSetStore;

import dagger.internal.Preconditions;

public final class StoreFactory {
    /**
     * Delegates to DataStoreModule with the helper; the result passes through Preconditions.f before being
     * returned.
     */
    public static StringSetStore provideStore(DataStoreHelper dataStoreHelper) {
        StringSetStore store = DataStoreModule.INSTANCE.provideDataStoreRepository(dataStoreHelper);
        Preconditions.checkNotNullFromProvides(store);
        return store;
    }
}

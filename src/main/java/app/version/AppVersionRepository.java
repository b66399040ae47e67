/*
 * Stores and reads the last app version number in a preferences DataStore under the key
 * "LAST_APP_VERSION_USED", so both methods must keep that key identical. Each call obtains the
 * store from DataStoreHelper using its context, and both directions go through DelegatingFlow.
 */
package app.version;

import kotlin.Unit;

import app.consignments.list.ConsignmentStateKt;
import app.datastore.DataStoreHelper;
import app.datastore.DataStoreWriteInt;
import app.datastore.IntPreferenceFlow;
import app.flow.DataStoreUpdate;
import app.flow.DelegatingFlow;
import androidx.datastore.preferences.core.Preferences;

import repository.Repository;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import androidx.datastore.core.DataStore;

public final class AppVersionRepository implements Repository {

    public final DataStoreHelper dataStore;

    public AppVersionRepository(DataStoreHelper dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final Object readLastAppVersion(Continuation continuation) {
        DataStoreHelper dataStoreHelper = dataStore;
        DataStore dataStore = dataStoreHelper.getDataStore(dataStoreHelper.context);

		// The store must be a DelegatingFlow. Its delegate's preferences flow is narrowed to the
		// int value for the key, and the first value emitted is returned, or the coroutine
		// suspends.
		Flow<Preferences> flow = ((DelegatingFlow) dataStore).delegate.getData();
		Flow<Integer> flowInt = new IntPreferenceFlow(flow, "LAST_APP_VERSION_USED");

		Object result = ConsignmentStateKt.firstValue(flowInt, continuation);
        return result;
    }

    @Override
    public final Object writeLastAppVersion(int version, Continuation continuation) {
        DataStoreHelper dataStoreHelper = dataStore;
        DataStore dataStore = dataStoreHelper.getDataStore(dataStoreHelper.context);
        DataStoreWriteInt dataStoreWriteInt = new DataStoreWriteInt("LAST_APP_VERSION_USED", version, null);
        DataStoreUpdate dataStoreUpdate = new DataStoreUpdate(dataStoreWriteInt, null);
        Object collect = ((DelegatingFlow) dataStore).collect(dataStoreUpdate, continuation);
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
            collect = Unit.INSTANCE;
        }
        // Following the Kotlin suspend convention, COROUTINE_SUSPENDED is passed back so the
        // caller waits, and any finished result becomes Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}

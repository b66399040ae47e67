/*
 * Suspend lambda that writes one string under a key into MutablePreferences during a preferences
 * edit. invoke builds a new instance through create, which keeps the preferences in L$0, and then
 * runs invokeSuspend. invokeSuspend rethrows any failure it was handed and stores the value under
 * a string key.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "veldetra.app.data.local.dataStore.DataStoreHelper$writeString$2", f = "DataStoreHelper.kt", l = {}, m = "invokeSuspend", v = 1)
public final class DataStoreWriteString extends SuspendLambda implements Function2<Object, Object, Object> {
    // Filled only by create; invokeSuspend casts it to MutablePreferences and would fail if create
    // had not run.
    public Object L$0;
    public final String $key;
    public final String $value;

    public DataStoreWriteString(String key, String value, Continuation<? super DataStoreWriteString> continuation) {
        // Arity 2 matches Function2: preferences plus continuation.
        super(2, (Continuation) continuation);
        this.$key = key;
        this.$value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        DataStoreWriteString dataStoreWriteString = new DataStoreWriteString(this.$key, this.$value, continuation);
        dataStoreWriteString.L$0 = preferences;
        return dataStoreWriteString;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        MutablePreferences mutablePreferences = (MutablePreferences) preferences;
        return ((DataStoreWriteString) create(mutablePreferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        ResultKt.throwOnFailure(result);
        // stringKey builds the key from its name, so writing the same name again replaces the
        // earlier string.
        mutablePreferences.set(PreferencesKeys.stringKey(this.$key), this.$value);
        return Unit.INSTANCE;
    }
}

/*
 * Reads and writes string, boolean and int settings in a single preferences DataStore named
 * "MyDataStore", reached through the given Context. The observe methods wrap the store's data flow
 * in typed flows that emit a default when a key is absent. The put methods hand edit a write
 * object built from the key and the value.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore

class DataStoreHelper(private val context: Context) {
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "MyDataStore")

    fun observeString(key: String): StringPreferenceFlow {
        val dataStore = context.dataStore
        val upstream = dataStore.data
        return StringPreferenceFlow(upstream, key)
    }

    suspend fun putString(key: String, value: String) {
        // edit suspends until the change has been applied. The write object is cast to the
        // suspending lambda type that edit expects.
        context.dataStore.edit(
                DataStoreWriteString(
                    key,
                    value,
                    null,
                ) as suspend (MutablePreferences) -> Unit
        )
    }

    /**
     * Each call wraps the same store data in a new flow, so separate observers of one key each
     * collect the upstream on their own.
     */
    fun observeBoolean(key: String): BooleanPreferenceFlow = BooleanPreferenceFlow(context.dataStore.data, key)

    fun observeInt(key: String): IntPreferenceFlow = IntPreferenceFlow(context.dataStore.data, key)

    suspend fun putBoolean(key: String, value: Boolean) {
        context.dataStore.edit(DataStoreWriteBoolean(key, value, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun putInt(key: String, value: Int) {
        context.dataStore.edit(DataStoreWriteInt(key, value, null) as suspend (MutablePreferences) -> Unit)
    }
}

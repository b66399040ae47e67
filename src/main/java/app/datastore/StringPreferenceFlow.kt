/*
 * Maps a flow of DataStore Preferences snapshots to a flow of one String setting, emitting a value
 * for each snapshot.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.stringPreferencesKey

class StringPreferenceFlow(private val upstream: Flow<Preferences>, private val key: String) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(StringPreferenceCollector<String>(collector, key))
    }

    class StringPreferenceCollector<T>(private val collector: FlowCollector<String>, private val key: String) :
        FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // An absent key emits an empty string, so collectors cannot tell a stored empty value
            // from a missing key.
            collector.emit(
                value.get(
                    stringPreferencesKey(
                        key
                    )
                ) ?: ""
            )
        }
    }
}

/*
 * Maps a flow of DataStore Preferences snapshots to a flow of one Int setting, emitting a value
 * for each snapshot.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntPreferenceFlow(private val upstream: Flow<Preferences>, private val key: String) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(IntPreferenceCollector<Int>(collector, key))
    }

    class IntPreferenceCollector<T>(private val collector: FlowCollector<Int>, private val key: String) :
        FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // An absent key emits 0, so collectors cannot tell a stored 0 from a missing key.
            collector.emit(
                value.get(
                    intPreferencesKey(
                        key
                    )
                ) ?: 0
            )
        }
    }
}

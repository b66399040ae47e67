/*
 * Maps a flow of DataStore Preferences snapshots to a flow of one Boolean setting. It emits one
 * value for each snapshot the upstream delivers.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceFlow(private val upstream: Flow<Preferences>, private val key: String) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanPreferenceCollector<Boolean>(collector, key))
    }

    class BooleanPreferenceCollector<T>(private val collector: FlowCollector<Boolean>, private val key: String) :
        FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // An absent key yields false, so collectors never receive null; for example, a store
            // where this key was never written emits false.
            collector.emit(
                value.get(
                    booleanPreferencesKey(
                        key
                    )
                ) ?: false
            )
        }
    }
}

package app.datastore

import app.flow.f_2

/**
 * Emits the Boolean under key for each upstream preferences value, or false when absent. A missing
 * key and a stored false therefore look the same.
 */
class BooleanPreferenceFlow(private val upstream: dm.e_2<f_2>, private val key: String) : dm.e_2<Boolean> {
    override suspend fun c(collector: dm.f_2<Boolean>) {
        upstream.c(BooleanPreferenceCollector<Boolean>(collector, key))
    }

    class BooleanPreferenceCollector<T>(private val collector: dm.f_2<Boolean>, private val key: String) :
        dm.f_2<f_2> {
        override suspend fun d(preferences: f_2) {
            collector.d(
                preferences.b(
                    f_2.a_2<Boolean>(
                        key
                    )
                ) ?: false
            )
        }
    }
}

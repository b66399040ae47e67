package app.datastore

import app.flow.f_2

/**
 * Emits the Int under key for each upstream preferences value, or 0 when absent. A missing key and
 * a stored 0 therefore look the same.
 */
class IntPreferenceFlow(private val upstream: dm.e_2<f_2>, private val key: String) : dm.e_2<Int> {
    override suspend fun c(collector: dm.f_2<Int>) {
        upstream.c(IntPreferenceCollector<Int>(collector, key))
    }

    class IntPreferenceCollector<T>(private val collector: dm.f_2<Int>, private val key: String) :
        dm.f_2<f_2> {
        override suspend fun d(preferences: f_2) {
            collector.d(
                preferences.b(
                    f_2.a_2<Int>(
                        key
                    )
                ) ?: 0
            )
        }
    }
}

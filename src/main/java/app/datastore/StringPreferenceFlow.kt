package app.datastore

import app.flow.f_2
import app.flow.h_2

/**
 * Emits the String under key for each upstream preferences value, or an empty string when absent.
 * Absent and stored empty values therefore match.
 */
class StringPreferenceFlow(private val upstream: dm.e_2<f_2>, private val key: String) : dm.e_2<String> {
    override suspend fun c(collector: dm.f_2<String>) {
        upstream.c(StringPreferenceCollector<String>(collector, key))
    }

    class StringPreferenceCollector<T>(private val collector: dm.f_2<String>, private val key: String) :
        dm.f_2<f_2> {
        override suspend fun d(preferences: f_2) {
            collector.d(
                preferences.b(
                    h_2.a(
                        key
                    )
                ) ?: ""
            )
        }
    }
}

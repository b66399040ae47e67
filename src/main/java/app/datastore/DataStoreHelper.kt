package app.datastore

import android.content.Context
import app.flow.f_2
import app.flow.i_2
import z5.k_2

class DataStoreHelper(private val context: Context) {
    val Context.dataStore: k_2<f_2> by c6.b_2.b(name = "MyDataStore")

    /**
     * The returned flow maps each preferences value from the store to the value under key.
     */
    fun observeString(key: String): StringPreferenceFlow {
        val dataStore = context.dataStore as d6.d_2
        val upstream = dataStore.a.n()
        return StringPreferenceFlow(upstream, key)
    }

    /**
     * Suspends until the store's write call returns.
     */
    suspend fun putString(key: String, value: String) {
        (context.dataStore as d6.d_2).a(
            i_2(
                DataStoreWriteString(
                    key,
                    value,
                    null,
                ),
                null
            )
        )
    }
}

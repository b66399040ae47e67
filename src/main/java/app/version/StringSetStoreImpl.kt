package app.version

import app.datastore.DataStoreHelper
import app.store.StringSetStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * StringSetStore over the app's DataStore ("MyDataStore"): each added item is a boolean key set to
 * true. Reads and writes block (on IO), like the stored user's reads, so contains() sees an add()
 * made just before.
 */
class StringSetStoreImpl(private val dataStoreHelper: DataStoreHelper) : StringSetStore {
    override fun add(item: String) = runBlocking(Dispatchers.IO) {
        dataStoreHelper.putBoolean(KEY_PREFIX + item, true)
    }

    override fun contains(item: String): Boolean = runBlocking(Dispatchers.IO) {
        dataStoreHelper.observeBoolean(KEY_PREFIX + item).first()
    }

    private companion object {
        const val KEY_PREFIX = "STRING_SET_"
    }
}

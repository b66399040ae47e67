package app.viewmodel

import kotlinx.coroutines.CoroutineScope

class CloseableStore() {

    /**
     * When true, any closeable added is closed immediately instead of being stored.
     */
    @Volatile
    var closed = false
        set(value) {
            field = value
            if (value) closeAll()
        }
    private val lock = Any()
    /**
     * One entry per key; a later put under the same key replaces the earlier one, which is then
     * closed.
     */
    private val keyedCloseables = LinkedHashMap<String, AutoCloseable>()
    /**
     * A set, so adding the same closeable twice stores it only once.
     */
    private val closeables = mutableSetOf<AutoCloseable>()

    constructor(scope: CoroutineScope) : this() {
        // The scope's job is kept under JOB_KEY, so closing this store cancels the scope.
        replaceCloseable(JOB_KEY, JobCancelCloseable(scope.coroutineContext))
    }

    constructor(vararg closeables: AutoCloseable) : this() {
        this.closeables.addAll(closeables)
    }

    constructor(scope: CoroutineScope, vararg closeables: AutoCloseable) : this() {
        replaceCloseable(JOB_KEY, JobCancelCloseable(scope.coroutineContext))
        this.closeables.addAll(closeables)
    }

    /**
     * Adds a closeable; if the store is already closed, the closeable is closed immediately.
     */
    fun addCloseableInternal(closeable: AutoCloseable) {
        if (closed) {
            closeSafely(closeable)
        } else {
            synchronized(lock) {
                closeables.add(closeable)
            }
        }
    }

    /**
     * Stores the closeable under the given key and closes the one it replaces.
     * If the store is already closed, the new closeable is closed immediately.
     */
    fun replaceCloseable(key: String, closeable: AutoCloseable) {
        if (closed) {
            closeSafely(closeable)
        } else {
            val oldCloseable: AutoCloseable?
            synchronized(lock) {
                // put returns the entry it replaced, or null when the key was new.
                oldCloseable = keyedCloseables.put(key, closeable)
            }
            // Closed after the lock is released, so its close() never runs while holding lock;
            // null is skipped.
            closeSafely(oldCloseable)
        }
    }

    // Closes every stored closeable outside the lock and empties the store.
    private fun closeAll() {
        val all: List<AutoCloseable>
        synchronized(lock) {
            all = keyedCloseables.values + closeables
            keyedCloseables.clear()
            closeables.clear()
        }
        all.forEach { closeSafely(it) }
    }

    companion object {
        private const val JOB_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"

        // Closes the closeable if present; a failure is rethrown as RuntimeException.
        @JvmStatic
        fun closeSafely(closeable: AutoCloseable?) {
            try {
                closeable?.close()
            } catch (e: Exception) {
                // Any Exception, checked or not, is wrapped; Errors pass through unchanged.
                throw RuntimeException(e)
            }
        }
    }
}

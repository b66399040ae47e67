/*
 * Caches typeface load results per font so that repeated resolves can skip the loader. resolve
 * checks the cache under a lock, runs the supplied block outside the lock when nothing is stored,
 * and then records the outcome. putResult records an outcome directly. Non-null results go into a
 * 16-entry LRU cache. Null results go into a separate map that has no eviction, so once a null is
 * recorded, later lookups of that font return null without running the block.
 */
package typeface

import androidx.collection.LruCache
import androidx.collection.MutableScatterMap
import androidx.collection.mutableScatterMapOf
import androidx.compose.ui.text.platform.SynchronizedObject

internal class TypefaceResultCache {

    /**
     * Boxes a result so that a stored null can be told apart from a cache miss during lookup.
     */
    class AsyncTypefaceResult(
        val result: Any?
    ) {
        override fun equals(other: Any?): Boolean {
            return other is AsyncTypefaceResult &&
                result == other.result
        }

        override fun hashCode() = result.hashCode()

        override fun toString() = "AsyncTypefaceResult(result=$result)"
    }

    class CacheKey(
        val font: FontEntry,
        val loaderKey: Any?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CacheKey) return false

            if (font != other.font) return false
            if (loaderKey != other.loaderKey) return false

            return true
        }

        override fun hashCode(): Int {
            var result = font.hashCode()
            result = 31 * result + (loaderKey?.hashCode() ?: 0)
            return result
        }

        override fun toString() = "Key(font=$font, loaderKey=$loaderKey)"
    }

    private val loadedFonts = LruCache<CacheKey, AsyncTypefaceResult>(16)
    private val pendingResults: MutableScatterMap<CacheKey, AsyncTypefaceResult> = mutableScatterMapOf()
    private val lock = SynchronizedObject()

    fun putResult(
        font: FontEntry,
        loader: FontLoader,
        result: Any?
    ) {
        // The key always uses a null loaderKey, so results recorded through any loader are shared
        // for the same font.
        val key = CacheKey(font, null)
        synchronized(lock) {
            if (result == null) {
                pendingResults[key] = AsyncTypefaceResult(null)
            } else {
                loadedFonts.put(key, AsyncTypefaceResult(result))
            }
        }
    }

    suspend fun resolve(
        font: FontEntry,
        loader: FontLoader,
        block: suspend () -> Any?
    ): Any? {
        // The key is built the same way as in putResult, with a null loaderKey, so entries from
        // both methods match.
        val key = CacheKey(font, null)
        synchronized(lock) {
            // A loaded result takes precedence over a recorded null for the same key.
            val cachedValue = loadedFonts[key] ?: pendingResults[key]
            if (cachedValue != null) {
                return cachedValue.result
            }
        }

        // block runs without holding the lock, so two concurrent resolves of the same key can both
        // load, and the later write replaces the earlier one.
        val loadedValue = block()
        synchronized(lock) {
            if (loadedValue == null) {
                pendingResults[key] = AsyncTypefaceResult(null)
            } else {
                loadedFonts.put(key, AsyncTypefaceResult(loadedValue))
            }
        }

        return loadedValue
    }
}

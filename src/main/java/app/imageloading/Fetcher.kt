/*
 * Declares a per-type fetch contract whose priority defaults to zero.
 */
package app.imageloading

import coil3.fetch.FetchResult
import kotlin.reflect.KClass

interface Fetcher<T : Any> {

    fun type(): KClass<T>

    val priority: Int
        get() = 0

    fun fetch(): FetchResult
}

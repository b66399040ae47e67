package app.imageloading

interface Fetcher<T : Any> {

    fun type(): kotlin.jvm.internal.e_2

    /**
     * Any implementation that does not override priority gets 0.
     */
    val priority: Int
        get() = 0

    fun fetch(): FetchResult
}

package compose.layout

import kotlin.coroutines.CoroutineContext

/**
 * Reads go straight to delegate. plus and minusKey rewrap their result through combine, so context
 * arithmetic keeps the wrapper type.
 */
internal abstract class ForwardingCoroutineContext(
    @JvmField val delegate: CoroutineContext
) : CoroutineContext {
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        delegate.fold(initial, operation)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        delegate[key]

    /**
     * Returns a context containing the delegate's elements and the elements of [context],
     * wrapped again through [combine].
     */
    override fun plus(context: CoroutineContext): CoroutineContext =
        combine(this, delegate.plus(context))

    /** Wraps the result of an operation on the delegate in a forwarding context. */
    abstract fun combine(
        ctx: ForwardingCoroutineContext,
        mergedDelegate: CoroutineContext
    ): ForwardingCoroutineContext

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        combine(this, delegate.minusKey(key))

    /**
     * Equality and hash are the delegate's. A wrapper equals its bare delegate, but the reverse
     * comparison is decided by the delegate's own equals.
     */
    override fun equals(other: Any?): Boolean {
        return delegate == other
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun toString(): String {
        return "ForwardingCoroutineContext(delegate=$delegate)"
    }
}

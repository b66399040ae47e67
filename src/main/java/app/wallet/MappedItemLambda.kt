package app.wallet

/** Maps a list index to the result of [transform] applied to the item at that index. */
class MappedItemLambda(
    private val items: List<Any?>,
    private val transform: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {
    /**
     * A non-Number argument or an out-of-range index throws.
     */
    override fun invoke(it: Any?): Any? =
        transform(items[(it as Number).toInt()])
}

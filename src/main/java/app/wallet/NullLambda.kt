package app.wallet

/** Lambda that ignores its argument and always returns null. */
class NullLambda : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = null

    companion object {
        @JvmField
        val instance = NullLambda()
    }
}

package app.signup

/** Stateless lambda that always returns null. */
internal object NullLambda : Function1<Any?, Any?> {
    /**
     * Ignores its argument. The single shared instance returns null.
     */
    override fun invoke(it: Any?): Any? = null
}

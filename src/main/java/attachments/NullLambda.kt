/*
 * Ignores its argument and always returns null.
 */
package attachments

internal object NullLambda : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return null
    }
}

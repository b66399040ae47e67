package app.signup

internal class StateMapLambda(val target: Any, val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val reducer = target as (SignUpState) -> SignUpState
            val state = o as SignUpState
            reducer(state)
        }
        1 -> {
            val onAction = target as (SignUpAction) -> Unit
            val text = o as String
            onAction(SignUpAction.OnInputChanged(text))
            Unit
        }
        else -> {
            val holder = target as j2.m1_2
            val entry = o as j2.n1_2
            holder.a.c(entry.e)
        }
    }

}

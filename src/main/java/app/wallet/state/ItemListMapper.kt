package app.wallet.state

import wallet.screen.WithdrawState

internal class ItemListMapper(
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            // Starting a withdraw sets loading and clears the last message.
            0 -> return (it as WithdrawState).copy(isLoading = true, message = "")
            else -> {
                val b = it as List<*>
                return b.map { item ->
                    val range = if (item != false && item != null) {
                        (g4.i1_2.b_5.b as Function1<Any?, Any?>).invoke(item) as g4.c_2.c_3
                    } else {
                        null
                    }
                    // A false or null item becomes null and then throws NullPointerException, so
                    // every element must be restorable.
                    range!!
                }
            }
        }
    }
}

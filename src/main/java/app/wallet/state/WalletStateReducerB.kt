package app.wallet.state

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.presentation.splash.SplashState
import navigation.Screen
import wallet.screen.WithdrawState

internal class WalletStateReducerB(
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            // There is no lower bound here; the caller checks currentPage > 1 first.
            0 -> { val b = it as WithdrawState; return b.copy(currentPage = b.currentPage - 1) }
            1 -> {
                val b = it as List<*>
                val spans = b[1]
                // A saved false or null second element restores as null; the first element must be
                // a non-null String, or !! throws.
                val restored = if (spans == false || spans == null) null else (g4.i1_2.a_5.b as Function1<Any?, Any?>).invoke(spans) as List<*>
                return g4.c_2(restored, (b[0] as String?)!!)
            }
            2 -> { it as SplashState; return SplashState() }
            else -> { val b = it as NavOptionsBuilder; b.popUpTo(Screen.Main.ConsignmentsListScreen, NavigationReducer(2) as PopUpToBuilder.() -> Unit); return Unit }
        }
    }
}

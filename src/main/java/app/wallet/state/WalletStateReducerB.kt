/*
 * Case 0 moves a WithdrawState back one page, case 2 replaces a SplashState with a default one,
 * and any other index pops navigation up to the consignments list screen, inclusively, through
 * NavigationReducer.
 */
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
            0 -> { val b = it as WithdrawState; return b.copy(currentPage = b.currentPage - 1) }
            2 -> { it as SplashState; return SplashState() }
            else -> { val b = it as NavOptionsBuilder; b.popUpTo(Screen.ConsignmentsListScreen.route, NavigationReducer(2) as PopUpToBuilder.() -> Unit); return Unit }
        }
    }
}

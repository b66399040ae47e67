package app.main.activity

import u6.g0_2

internal class OpenMainNavigationLambda : (g0_2) -> Unit {
    override fun invoke(navOptionsBuilder: g0_2) {
        // Unlike OpenSettingsNavigationLambda, no pop-up destination is set before b.
        navOptionsBuilder.b = true
    }
}

package app.main.activity

import u6.g0_2

internal class OpenHomeNavigationLambda : (g0_2) -> Unit {
    override fun invoke(navOptionsBuilder: g0_2) {
        // Same body as OpenMainNavigationLambda: b is set with no pop-up target.
        navOptionsBuilder.b = true
    }
}

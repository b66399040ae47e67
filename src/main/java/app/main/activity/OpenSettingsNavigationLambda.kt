package app.main.activity

import navigation.ConsignmentsListScreen
import u6.g0_2

internal class OpenSettingsNavigationLambda : (g0_2) -> Unit {
    override fun invoke(navOptionsBuilder: g0_2) {
        // Pops to ConsignmentsListScreen using PopUpToRootLambda, which sets a to true, then sets
        // b.
        navOptionsBuilder.a(ConsignmentsListScreen, PopUpToRootLambda())
        navOptionsBuilder.b = true
    }
}

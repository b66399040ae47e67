package app.main.activity

import u6.m0_2

internal class PopUpToRootLambda : (m0_2) -> Unit {
    override fun invoke(popUpToBuilder: m0_2) {
        // Same effect on m0_2 as PopUpToTabLambda with kind 0.
        popUpToBuilder.a = true
    }
}

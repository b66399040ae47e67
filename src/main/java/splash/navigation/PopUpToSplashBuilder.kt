package splash.navigation

import androidx.navigation.NavOptionsBuilder

// pops the back stack up to the splash screen route
internal class PopUpToSplashBuilder : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        // popUpTo rejects a blank route; inclusive also removes the splash entry.
        builder.popUpTo("splash-screen") { inclusive = true }
    }
}

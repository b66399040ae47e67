package fc

/**
 * The splash destination, the nav host's start destination. Its route is the "splash-screen"
 * literal that splash/navigation pops up to.
 */
sealed class SplashDestination(val route: String) {
    data object SplashRoute : SplashDestination("splash-screen")
}

package splash.navigation

// pops the back stack up to the splash screen route
internal class PopUpToSplashBuilder : Function1<u6.g0_2, Unit> {
    override fun invoke(builder: u6.g0_2) {
        if ("splash-screen".isBlank()) {
            throw IllegalArgumentException("Cannot pop up to an empty route")
        }
        builder.e = "splash-screen"
        builder.d = -1
        // The false written here is replaced, so builder.f ends true, copied from
        // saveStateBuilder.a.
        builder.f = false
        val saveStateBuilder = u6.m0_2()
        saveStateBuilder.a = true
        builder.f = saveStateBuilder.a
        builder.g = saveStateBuilder.b
    }
}

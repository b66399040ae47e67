package splash.navigation

import app.presentation.splash.SplashEffect
import app.presentation.splash.SplashScreen
import app.presentation.splash.SplashScreenViewModel
import app.snackbar.SnackBarUtil
import f1.p_2
import j2.j_2
import u6.s_2

internal class SplashRouteContent(
    private val screenState: SnackBarUtil,
    private val navigator: s_2
) : Function4<p_2, u6.p_2, j_2, Int, Unit> {
    override fun invoke(screen: p_2, backStackEntry: u6.p_2, composer: j_2, zero: Int) {
        val navigator = this.navigator
        // Throws IllegalStateException when r6.b_2.a returns null. Creation extras come from the
        // owner only when it is an androidx.lifecycle.g_2.
        val owner = r6.b_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
        val factory = l6.a_2.a(owner, composer)
        val creationExtras = if (owner is androidx.lifecycle.g_2) owner.defaultViewModelCreationExtras else q6.a_2.a_3.b
        val viewModel = r6.c_2.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SplashScreenViewModel::class.java), owner, factory, creationExtras, composer) as SplashScreenViewModel
        var controls = composer.g()
        // A new NavigationEffectHandler is built only when either check reports true or
        // composer.g() returned j_2.a_2.a. The new handler is then passed to composer.D.
        if ((composer.l(navigator) or composer.L(null)) || controls === j_2.a_2.a) {
            controls = NavigationEffectHandler(navigator)
            composer.D(controls)
        }
        SplashScreen(viewModel, this.screenState, controls as (SplashEffect.NavigationEffect) -> Unit, composer, 0)
    }
}

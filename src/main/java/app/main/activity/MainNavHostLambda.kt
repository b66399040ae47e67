package app.main.activity

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import app.snackbar.SnackBarUtil
import veldetra.app.presentation.screens.activity.MainActivity
import app.ui.a8_2
import app.ui.s6_2
import j2.f3_2
import j2.j_2
import j2.r1_2
import j2.t0_2
import kotlinx.coroutines.CoroutineScope
import t3.x0_2
import u6.d0_2
import u6.j0_2
import u6.p_2

internal class MainNavHostLambda(private val activity: MainActivity) : (j_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: j_2, changed: Int) {
        if (composer.B(changed and 0x1, (changed and 0x3) != 0x2)) {
            val inputs = arrayOf<Any>()
            var warningInit = composer.g()
            val empty = j_2.a_2.a
            // Every remembered value below follows one pattern: build only when g() returns the
            // sentinel, then store it with D.
            if (warningInit == empty) {
                warningInit = WarningVisibleInitLambda()
                composer.D(warningInit)
            }
            val warningVisible =
                s2.c_2.b(inputs, warningInit as () -> Any?, composer, 48) as r1_2<Boolean>
            var visibleState = composer.g()
            if (visibleState == empty) {
                visibleState = dm.s0_2.g(true)
                composer.D(visibleState)
            }
            val isVisible = visibleState as r1_2<Boolean>
            val navigators = arrayOf<j0_2>()
            val context = composer.J(LocalContext) as Context
            // copyOf(0) on an empty array yields another empty array.
            val navigatorsCopy = navigators.copyOf(0)
            val navControllerSaver = s2.t_2(mc.c_2(1), cd.k_2(context, 3))
            val contextChanged = composer.l(context)
            var navControllerInit = composer.g()
            // A change in context also rebuilds the initializer, so it never captures a previous
            // context.
            if (contextChanged || navControllerInit == empty) {
                navControllerInit = { x0_2.b(context) }
                composer.D(navControllerInit)
            }
            val navController = s2.c_2.c(
                navigatorsCopy,
                navControllerSaver,
                navControllerInit as () -> Any?,
                composer,
                0,
                4
            ) as d0_2
            // The two f calls here are matched by the two H calls after t0_2.a. Keep them paired.
            composer.f(-941334997)
            composer.f(-2071393061)
            val enabled = true
            // Both states come from the same enabled flag and go to the Sentry d_2 call.
            val firstEnabledState = dm.s0_2.h(enabled, composer)
            val secondEnabledState = dm.s0_2.h(enabled, composer)
            val lifecycle = (composer.J(LocalLifecycleOwner) as LifecycleOwner).lifecycle
            t0_2.a(
                lifecycle,
                navController,
                io.sentry.compose.d_2(navController, lifecycle, firstEnabledState, secondEnabledState),
                composer
            )
            composer.H()
            composer.H()
            // This is reassigned on every pass. MainActivityContentLambda and MainScreenLambda
            // read the activity field, not the local value.
            activity.navController = navController
            val backStackFlow = navController.b.z
            val currentEntryState = dm.s0_2.a(dm.g0_2(backStackFlow), null, null, composer, 48, 2)
            var hostState = composer.g()
            if (hostState == empty) {
                hostState = a8_2()
                composer.D(hostState)
            }
            val snackBarHostState = hostState as a8_2
            var scope = composer.g()
            // The scope is built once from composer.y() and shared with SnackBarUtil.
            if (scope == empty) {
                val coroutineContext = composer.y()
                val compositionScope = f3_2(coroutineContext)
                composer.D(compositionScope)
                scope = compositionScope
            }
            val snackBarHelper = SnackBarUtil(snackBarHostState, scope as CoroutineScope)
            // The current entry may be null, so every read of it is cast to a nullable p_2.
            val currentEntry = currentEntryState.value as p_2?
            NavUtils.showContentWithTheme(currentEntry, activity.navController, composer, 0)
            NavUtils.updateNavBarVisibility(
                currentEntryState.value as p_2?,
                warningVisible,
                isVisible.value,
                composer,
                0
            )
            // The Activity constructor selects kind 0 for MainActivityContentLambda, so it renders
            // AnimatedNavVisibility.
            s6_2.a(
                null,
                null,
                r2.e_2.b(1747312433, MainActivityContentLambda(activity, warningVisible), composer),
                null,
                null,
                0,
                0L,
                0L,
                null,
                r2.e_2.b(-998634329, MainScreenLambda(activity, snackBarHelper, snackBarHostState, isVisible), composer),
                composer,
                805306752,
                507
            )
            NavUtils.showNavHost(currentEntryState.value as p_2?, activity, composer, 0)
        } else {
            composer.v()
        }
    }
}

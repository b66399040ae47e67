/*
 * Top-level composable helpers for the main activity, which Java sees as the NavigationUtils
 * class. The caller supplies the current back stack entry, and each helper derives the route from
 * it. That route decides whether back-press exit handling is enabled, sets two flags for nav bar
 * visibility and drives debug logging. showNavHost builds the NavHost from a NavGraphRegistration
 * that starts at splash, and hostContent wraps content in the themed scaffold.
 */
@file:JvmName("NavigationUtils")

package app.main.activity

import app.nav.route.LoginRoute.PhoneNumberEntryScreen
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.activity.compose.BackHandler
import veldetra.app.driver.R
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination.Companion.hierarchy
import util.immutable.NavBarVisibility
import app.snackbar.SnackBarUtil
import ui.theme.StatusBarEffect
import app.navigation.ScreenRoute
import app.navigation.screens.Screen.ReportsScreen
import fc.SplashDestination.SplashRoute
import navigation.Screen
import androidx.navigation.compose.NavHost

@Composable
fun showContentWithTheme(
    content: @Composable () -> Unit,
) {
    // The theme is always light here, because darkTheme is fixed to false.
    StatusBarEffect(
        darkTheme = false,
        content = content,
    )
}

@Composable
fun showExitAppToast(
    currentBackStackEntry: NavBackStackEntry?,
    activity: ComponentActivity,
) {
    val currentRoute = currentBackStackEntry?.destination?.route
    // True only when the full current route is the consignments list route, or the phone-number
    // entry route when that route differs from the wallet route. A null entry gives a null route,
    // which leaves the handler disabled.
    val onlyEnableDoubleClickExitAction =
        currentRoute == Screen.ConsignmentsListScreen.route ||
            (currentRoute == PhoneNumberEntryScreen.route && currentRoute != ScreenRoute.WalletScreen.route)

    // Remembered so the last press time survives recomposition, which lets BackPressExitAction
    // compare successive presses. It starts at 0.
    val lastBackPressTime = remember { mutableStateOf(0L) }
    val context = LocalContext.current
    val exitAppMessage = stringResource(R.string.ExitOfAppToastMessage)

    // Rebuilt only when the activity, the context or the message changes. Each rebuild receives
    // the same lastBackPressTime state, so the recorded press time carries over.
    val onBackPressed =
        remember(activity, context, exitAppMessage) {
            BackPressExitAction(
                lastBackPressTime,
                activity,
                context,
                exitAppMessage,
            )
        }

    // While disabled, the handler does not consume back presses, so normal back navigation, such
    // as the NavHost popping its stack, applies.
    BackHandler(
        enabled = onlyEnableDoubleClickExitAction,
        onBack = onBackPressed,
    )
}

@Composable
fun updateNavBarVisibility(
    currentBackStackEntry: NavBackStackEntry?,
    isNavBarIconsVisible: MutableState<Boolean>,
    effectiveNavbarState: Boolean,
) {
    // When effectiveNavbarState is false, it overrides every route: both the icons flag and the
    // global flag are cleared before the route is read.
    if (!effectiveNavbarState) {
        isNavBarIconsVisible.value = false
        NavBarVisibility.visible = false
        return
    }

    // Route without its path arguments and query part
    val currentRoute =
        currentBackStackEntry
            ?.destination
            ?.route
            ?.substringBefore("/")
            ?.substringBefore("?")

    // With the stripping above, "X?navigateToMessages={navigateToMessages}" becomes "X" and
    // "D/{cn}" becomes "D". Parameterised destinations therefore match their base route constants
    // here, and a null entry falls to else.
    when (currentRoute) {
        ReportsScreen.route,
        Screen.ConsignmentsListScreen.route,
        ScreenRoute.ProfileScreen.route,
        -> {
            isNavBarIconsVisible.value = true
            NavBarVisibility.visible = true
        }
        "CreateConsignmentFlow",
        ScreenRoute.WalletScreen.route,
        -> {
            isNavBarIconsVisible.value = false
            NavBarVisibility.visible = false
        }
        "splash-screen" -> {
            isNavBarIconsVisible.value = false
            NavBarVisibility.visible = false
        }
        else -> {
            // Any other route, including consignment detail, hides the icons but leaves
            // NavBarVisibility.visible set to true.
            isNavBarIconsVisible.value = false
            NavBarVisibility.visible = true
        }
    }
}

@Composable
fun logNavigationState(
    currentBackStackEntry: NavBackStackEntry?,
    navController: NavController,
) {
    // The parent is the nested graph that contains the destination, and it is logged only when one
    // exists.
    val currentParentRoute = currentBackStackEntry?.destination?.parent?.route
    if (currentParentRoute != null)
        Log.d("NavigationLog", "currentParentRoute : $currentParentRoute")

    val currentParentStartDestination =
        currentBackStackEntry?.destination?.parent?.startDestinationRoute
    // This is gated on the parent route, not the start destination, so a null start destination is
    // logged as "null".
    if (currentParentRoute != null)
        Log.d(
            "NavigationLog",
            "currentParent start destination : $currentParentStartDestination",
        )

    val currentRoute = currentBackStackEntry?.destination?.route
    if (currentRoute != null)
        Log.d("NavigationLog", "currentRoute : $currentRoute")
    val currentHierarchy =
        currentBackStackEntry?.destination?.hierarchy
    // A non-null currentRoute means the destination exists, so the hierarchy is present for the !!
    // here. The hierarchy runs from the destination up through each parent graph to the root, one
    // route per line.
    if (currentRoute != null) {
        Log.d(
            "NavigationLog",
            "currentHierarchy : ${
                buildString {
                    append("\n")
                    currentHierarchy!!.forEach {
                        append(it.route.toString())
                        append("\n")
                    }
                }
            }",
        )
    }

    try {
        // NavController.backQueue is not public in navigation 2.9; the back stack is left as it is.
    } catch (e: Exception) {
    }
}

@Composable
fun showNavHost(
    navController: NavController,
    appDependencies: SnackBarUtil,
    onShowNavBarInSubComposable: (shouldDisplay: Boolean) -> Unit,
) {
    // The cast requires the caller to pass a NavHostController. Any other NavController type
    // throws ClassCastException. The start route must match the splash composable that
    // NavGraphRegistration registers.
    NavHost(
        navController = navController as NavHostController,
        startDestination = SplashRoute.route,
        builder =
            remember(navController, appDependencies) {
                // Keyed on navController and appDependencies only. A different
                // onShowNavBarInSubComposable lambda passed later is not used until one of those
                // keys changes.
                NavGraphRegistration(
                    navController = navController,
                    appDependencies = appDependencies,
                    onShowNavBarInSubComposable = onShowNavBarInSubComposable,
                )
            },
    )
}

/**
 * The activity's root content: the app theme (showContentWithTheme) around the background Surface
 * (MainScaffoldLambda), which hosts [content].
 */
@Composable
fun hostContent(content: @Composable () -> Unit) {
    showContentWithTheme {
        // The cast requires content to be a ComposableLambda instance at runtime, or it throws
        // before the scaffold is built.
        MainScaffoldLambda(content as ComposableLambda).invoke(currentComposer, 0)
    }
}

/*
 * Builds the app's whole navigation graph when handed a NavGraphBuilder: a splash destination, a
 * login nested graph and three nested graphs for the nav items. Every destination's content lambda
 * creates a route object from the shared SnackBarUtil and NavController and invokes it with the
 * composable scope and the NavBackStackEntry. The NavController is shared, so each route object
 * moves between destinations by route string. Each nested graph's startDestination must equal,
 * character for character, a route registered inside that graph, including any argument template.
 */
package app.main.activity

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.nav.route.LoginRoute
import app.nav.NavItemFlow
import navigation.Screen
import app.navigation.ScreenRoute
import app.navigation.screens.Screen.ReportsScreen
import fc.SplashDestination.SplashRoute
import app.nav.screens.HomeRouteContent
import app.nav.screens.PhoneVerificationRouteContent
import app.nav.screens.SettingsRouteContent
import app.nav.screens.ReviewRouteContent
import app.navigation3.ViewModelScreen
import app.screens.ConsignmentDetailRoute
import app.screens.ConsignmentRoute
import app.screens.ConsignmentPreloadRoute
import app.screens.StatusRoute
import app.ui.routes.MessagesRoute
import app.ui.routes.ProfileRoute
import app.ui.routes.SettingsRoute
import app.ui.routes.ReportsRoute
import app.ui.routes.SupportRoute
import app.ui.routes.HelpRoute
import app.snackbar.SnackBarUtil
import splash.navigation.SplashRouteContent

/**
 * A function object from NavGraphBuilder to Unit, so an instance can be passed directly as a
 * NavHost builder. The three constructor values are captured once and then handed to each
 * destination's route object.
 */
class NavGraphRegistration(
    private val navController: NavController,
    private val appDependencies: SnackBarUtil,
    private val onShowNavBarInSubComposable: (shouldDisplay: Boolean) -> Unit,
) : (NavGraphBuilder) -> Unit {
    /**
     * Runs once per graph build and registers destinations in order. Route strings must be unique
     * across the graph, because the NavController resolves navigation targets by route.
     */
    override fun invoke(root: NavGraphBuilder) {
        // The splash destination is top level with no arguments, so a NavHost can start at
        // SplashRoute.route directly.
        root.composable(route = SplashRoute.route, arguments = emptyList()) {
            SplashRouteContent(appDependencies, navController).invoke(this, it)
        }

        // Navigating to LoginFlow.route opens PhoneNumberEntryScreen, the start destination, and
        // leaves the graph itself on the back stack as its parent.
        root.navigation(
            route = LoginRoute.LoginFlow.route,
            startDestination = LoginRoute.PhoneNumberEntryScreen.route,
        ) {
            composable(LoginRoute.PhoneNumberEntryScreen.route) {
                HomeRouteContent(appDependencies, navController).invoke(this, it)
            }

            // The phone number is a required path segment, so callers must navigate to the base
            // route plus "/" plus the value, for example base + "/abc". The base route alone does
            // not match this destination.
            composable(
                LoginRoute.PhoneVerificationScreen.route + "/{phoneNumber}",
                arguments = listOf(
                    navArgument("phoneNumber") {
                        type = NavType.StringType
                    },
                ),
            ) {
                PhoneVerificationRouteContent(appDependencies, navController).invoke(this, it)
            }

            composable(LoginRoute.SettingsScreen.route) {
                SettingsRouteContent(appDependencies, navController).invoke(this, it)
            }

            composable(LoginRoute.ReviewScreen.route) {
                ReviewRouteContent(appDependencies, navController).invoke(this, it)
            }
        }

        root.apply {
            // The start destination repeats the composable's full route, query template included.
            // Using ProfileScreen.route alone would name no registered destination in this graph.
            navigation(
                route = NavItemFlow.ProfileNavItemFlow.instance.route,
                startDestination = ScreenRoute.ProfileScreen.route + "?navigateToMessages={navigateToMessages}",
            ) {
                composable(
                    route = ScreenRoute.ProfileScreen.route + "?navigateToMessages={navigateToMessages}",
                    arguments = listOf(
                        navArgument("navigateToMessages") {
                            type = NavType.BoolType
                            defaultValue = false
                        },
                    ),
                ) {
                    MessagesRoute(appDependencies, navController).invoke(this, it)
                }

                composable(ScreenRoute.AccountScreen.route) {
                    ProfileRoute(appDependencies, navController).invoke(this, it)
                }

                composable(ScreenRoute.WalletScreen.route) {
                    SettingsRoute(appDependencies, navController).invoke(this, it)
                }

                composable(ScreenRoute.ChangePasswordScreen.route) {
                    ReportsRoute(appDependencies, navController).invoke(this, it)
                }
                composable(ScreenRoute.MessagesScreen.route) {
                    SupportRoute(appDependencies, navController).invoke(this, it)
                }
                composable(ScreenRoute.CustomerSupportScreen.route) {
                    HelpRoute(appDependencies, navController).invoke(this, it)
                }
            }

            // Opening the consignments nav item lands on ConsignmentsListScreen, the only
            // no-argument destination registered first in this graph.
            navigation(
                route = NavItemFlow.ConsignmentsNavItemFlow.instance.route,
                startDestination = Screen.ConsignmentsListScreen.route,
            ) {
                composable(Screen.ConsignmentsListScreen.route, arguments = emptyList()) {
                    ConsignmentDetailRoute(appDependencies, navController).invoke(this, it)
                }

                // cn is the consignment number, read by the route as a string.
                composable(
                    Screen.ConsignmentDetailScreen.route + "/{cn}",
                    arguments = listOf(
                        navArgument("cn") {
                            type = NavType.StringType
                        },
                    ),
                ) {
                    ConsignmentRoute(appDependencies, navController).invoke(this, it)
                }

                // Unlike its siblings, this route object receives only the NavController, not the
                // shared SnackBarUtil.
                composable(Screen.SubmitNotDeliveryScreen.route, arguments = emptyList()) {
                    ConsignmentPreloadRoute(navController).invoke(this, it)
                }

                // status is the path segment the detail screen sends, read as a string.
                composable(
                    Screen.CustomerOtpScreen.route + "/{status}",
                    arguments = listOf(
                        navArgument("status") {
                            type = NavType.StringType
                        },
                    ),
                ) {
                    StatusRoute(appDependencies, navController).invoke(this, it)
                }
            }

            // A single-destination graph, so its route and start destination both lead to
            // ReportsScreen.
            navigation(
                route = NavItemFlow.ReportsNavItemFlow.instance.route,
                startDestination = ReportsScreen.route,
            ) {
                composable(route = ReportsScreen.route, arguments = emptyList()) {
                    // This is the only destination handed onShowNavBarInSubComposable, which lets
                    // it ask the host to show or hide the nav bar.
                    ViewModelScreen(onShowNavBarInSubComposable, navController)(this, it)
                }
            }
        }
    }
}

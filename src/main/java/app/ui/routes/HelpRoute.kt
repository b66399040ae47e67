/*
 * Navigation destination that shows SupportScreen with a ChatViewModel from Hilt, the shared
 * SnackBarUtil and a back callback built around the route's NavController.
 */
package app.ui.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.session.ChatViewModel
import app.signup.UpdateFieldLambda
import app.snackbar.SnackBarUtil
import support.SupportScreen

internal class HelpRoute(
    private val deps: SnackBarUtil,
    private val navigator: NavController,
) {
    
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // hiltViewModel scopes the instance to the current back stack entry, so it survives
        // recomposition and is cleared when the entry is popped.
        val chatViewModel: ChatViewModel = hiltViewModel()
        
        SupportScreen(
            chatViewModel = chatViewModel,
            deps = deps,
            // Rebuilt only when the navigator instance changes
            onNavigateBack = remember(navigator) {
                // The integer argument is passed through to UpdateFieldLambda unchanged.
                UpdateFieldLambda(1, navigator)
            },
        )
    }
}

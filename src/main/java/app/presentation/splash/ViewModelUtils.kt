/*
 * Compose helpers that make a back stack entry the view model, lifecycle and saved state owner for
 * its content and key that content's saveable state by an id held in an entry-scoped view model.
 * Also holds a code-stepping function and a helper that attaches Compose diagnostics to a
 * throwable.
 */
package app.presentation.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.tooling.DiagnosticComposeException
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.BackStackEntryIdViewModel
import androidx.navigation.compose.internal.WeakReference
import androidx.savedstate.compose.LocalSavedStateRegistryOwner

const val this_letter =
    0

@Composable
fun NavBackStackEntry.provideContent(
    saveableStateHolder: SaveableStateHolder, content: @Composable () -> Unit
) {
    // The owners are provided first, so the LocalViewModelStoreOwner lookup in bindViewModel gets
    // this entry.
    CompositionLocalProvider(
        LocalViewModelStoreOwner provides this, LocalLifecycleOwner provides this,
        LocalSavedStateRegistryOwner provides this
    ) {
        saveableStateHolder.bindViewModel(content)
    }
}


@Composable
fun SaveableStateHolder.bindViewModel(content: @Composable () -> Unit) {

    val owner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel = viewModel<BackStackEntryIdViewModel>(owner) { BackStackEntryIdViewModel(createSavedStateHandle()) }
    // A weak reference, so the entry-scoped view model doesn't keep this holder alive.
    viewModel.saveableStateHolderRef = WeakReference(this)
    SaveableStateProvider(viewModel.id, content)
}


fun incrementCode(code: Int): Int {
    return when (code) {
        // Codes 0 to 14 step up by one and 16 becomes 17; 15 and everything else wrap to 0, so 14
        // gives 15 and 15 gives 0.
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 -> code + 1
        16 -> 17
        else -> 0
    }
}


fun Throwable.tryCollectErrors(
    flowWatcher: () -> List<Throwable>
): Boolean {

    // Skips flowWatcher when a DiagnosticComposeException is already attached, so one is attached at most once.
    if (suppressedExceptions.any { it is DiagnosticComposeException }) {

        return false
    }
    // Returns true only when flowWatcher yields errors, which are wrapped in one
    // DiagnosticComposeException; if flowWatcher throws, that throwable is attached instead and
    // the result stays false.
    var result = false
    val error: Throwable? = try {
        val errorStates = flowWatcher()
        result = errorStates.isNotEmpty()
        if (errorStates.isNotEmpty()) DiagnosticComposeException(errorStates) else null
    } catch (e: Throwable) {
        e
    }
    if (error != null) {
        addSuppressed(error)
    }
    return result
}

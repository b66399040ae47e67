/*
 * Pairs a snackbar host state with a coroutine scope so both can be passed around together.
 */
package app.snackbar

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

data class SnackBarUtil(
    val snackBarHostState: SnackbarHostState,
    val coroutineScope: CoroutineScope
)

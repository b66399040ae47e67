/*
 * Supplies the animated panel's content as three action buttons whose callbacks are remembered
 * across recompositions and share one visibility flag with the screen.
 */
package app.consignment.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.consignments.list.ConsignmentsListViewModel

internal fun AnimatedVisibilityContent(vm: ConsignmentsListViewModel, visibleState: MutableState<Boolean>): @Composable AnimatedVisibilityScope.() -> Unit  {
    return {
        // The first two callbacks are rebuilt only when vm changes; the reset callback is built
        // once and keeps the first visibleState it was given.
        ActionButtons(
            onVisible = remember(vm) { ActionRunner(0, vm, visibleState) },
            onHidden = remember(vm) { ConsignmentActionLambda(vm, visibleState) },
            onReset = remember { ResetAction(visibleState, 0) }
        )
    }
}

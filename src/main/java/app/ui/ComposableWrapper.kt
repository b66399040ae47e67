/*
 * Composable lambda emitting a single layout node, measured by a box policy aligned to TopStart,
 * whose children are whatever the wrapped content emits. When the composer is inserting, a new
 * node is created; otherwise the existing one is reused. In both cases the measure policy,
 * resolved composition locals, compound key hash and materialized modifier are applied before the
 * content runs.
 */
package app.ui

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

internal class ComposableWrapper(
    private val content: (Composer, Int) -> Unit,
) : ((Composer, Int) -> Unit) {

    override fun invoke(p1: Composer, p2: Int) {
        val composeCompanion = p1
        // Only the unchanged marker, where the low two bits of p2 are 2, yields false here; p2 = 3
        // or p2 = 0 yield true and force the body to run.
        val changed = (p2 and 3) != 2
        val should = composeCompanion.shouldExecute(changed, p2 and 1)
        if (should) {
            val measurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val currentCompositeKeyHash = composeCompanion.compoundKeyHash
            val currentCompositionLocalMap = composeCompanion.currentCompositionLocalMap
            val modifierInstance =
                composeCompanion.materializeModifier(Modifier)
            val constructor = ComposeUiNode.Constructor
            with(composeCompanion) {
                val shouldReset = applier == null
                // Emitting a node with no applier is invalid, so invalidApplier is called in that
                // case.
                if (shouldReset) {
                    invalidApplier()
                }
                composeCompanion.startReusableNode()
                val canInsert = inserting
                if (canInsert) {
                    composeCompanion.createNode(constructor)
                } else {
                    composeCompanion.useNode()
                }
                Updater<ComposeUiNode>(composeCompanion).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composeCompanion).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The remembered hash is compared only when not inserting; a newly inserted node
                // always receives the hash.
                val needsUpdate =
                    !(!inserting && rememberedValue() == currentCompositeKeyHash)
                if (needsUpdate) {
                    composeCompanion.updateRememberedValue(currentCompositeKeyHash)
                    composeCompanion.apply(currentCompositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composeCompanion).set(modifierInstance, ComposeUiNode.SetModifier)
                content(this, 0)
                composeCompanion.endNode()
            }
        } else {
            // When skipped, the whole group is jumped over and the previously emitted node stays
            // unchanged.
            composeCompanion.skipToGroupEnd()
        }
    }
}

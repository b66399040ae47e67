/*
 * Composable lambda that emits one layout node measured with a top-start box policy and a plain
 * Modifier, then runs the wrapped content inside it so the content's output becomes that node's
 * children. The node is created on first composition and reused afterwards, and its measure
 * policy, composition locals, key hash and modifier are written through Updater each time the body
 * runs.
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

internal class ComposableContent(
    private val content: (Composer, Int) -> Unit,
) : ((Composer, Int) -> Unit) {

    override fun invoke(p1: Composer, p2: Int) {
        val composeCompanion = p1
        // When the low two bits of p2 equal 2, the caller reports nothing changed and
        // shouldExecute may allow a skip; e.g. p2 = 2 gives false, p2 = 0 gives true.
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
                if (shouldReset) invalidApplier()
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
                // The key hash is written only when inserting or when the remembered hash differs,
                // so an unchanged node is not updated again.
                val needsUpdate =
                    !(!inserting && rememberedValue() == currentCompositeKeyHash)
                if (needsUpdate) {
                    composeCompanion.updateRememberedValue(currentCompositeKeyHash)
                    composeCompanion.apply(currentCompositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composeCompanion).set(modifierInstance, ComposeUiNode.SetModifier)
                content(this, 0)
                // Closes the node opened by startReusableNode; the two calls must stay paired.
                composeCompanion.endNode()
            }
        } else {
            composeCompanion.skipToGroupEnd()
        }
    }
}

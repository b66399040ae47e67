/*
 * Composable lambda that emits one column node of fixed default size, padded by the given padding
 * values, and runs labelStyle's content inside it in column scope. Children are stacked from the
 * top and centred horizontally. The node is created when inserting and reused otherwise. Its
 * measure policy, composition locals, key hash and modifier are written on each run, and the body
 * is skipped when p2 marks the inputs unchanged.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

internal class PaddedContent(
    private val measurePolicy: PaddingValues,
    private val labelStyle: LabelStyle2,
) : ((Composer, Int) -> Unit) {

    override fun invoke(p1: Composer, p2: Int) {
        val composeCompanion = p1
        val changed = (p2 and 3) != 2
        val should = composeCompanion.shouldExecute(changed, p2 and 1)
        if (should) {
            with(composeCompanion) {
                val width = PaddedContentDefaults.Width
                val height = PaddedContentDefaults.Height
                val sizedModifier =
                    Modifier.size(width, height).padding(measurePolicy)
                // This local shadows the measurePolicy field, which is read just above as padding;
                // any use of the field must stay before this line.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composeCompanion, 54)
                val currentCompositeKeyHash = compoundKeyHash
                val currentCompositionLocalMap = currentCompositionLocalMap
                val modifierInstance = materializeModifier(sizedModifier)
                val constructor = ComposeUiNode.Constructor
                with(composeCompanion) {
                    val doesNeedReset = applier == null
                    if (doesNeedReset) invalidApplier()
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
                    // The compound key hash is stored only when a node is inserted or the
                    // remembered one differs, which avoids redundant updates.
                    val needsUpdate =
                        !(!inserting && rememberedValue() == currentCompositeKeyHash)
                    if (needsUpdate) {
                        composeCompanion.updateRememberedValue(currentCompositeKeyHash)
                        composeCompanion.apply(currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composeCompanion).set(modifierInstance, ComposeUiNode.SetModifier)
                    val flags = 6
                    val columnScopeObj = ColumnScopeInstance
                    // Content runs between node start and end, so everything it emits becomes a
                    // child of the column.
                    labelStyle.content(columnScopeObj, this, flags)
                    composeCompanion.endNode()
                }
            }
        } else {
            composeCompanion.skipToGroupEnd()
        }
    }
}

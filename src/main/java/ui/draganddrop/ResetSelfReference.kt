/*
 * Visitor run over drag-and-drop nodes when a drag session starts. It checks that each attached
 * node holds no child target and skips detached subtrees.
 */
package ui.draganddrop

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref

class ResetSelfReference(
    dragEvent: DragAndDropEvent,
    rootNode: DragAndDropNode,
    val handled: Ref.BooleanRef
    ): Function1<DragAndDropNode, TraverseDescendantsAction> {

    override fun invoke(node: DragAndDropNode): TraverseDescendantsAction {
        // Only attached nodes are checked. Returning SkipSubtree for a detached node keeps its
        // descendants from being visited.
        if (node.isAttached) {
            // Targets require child set null, otherwise report an error
            if (node.child != null) {
                // A leftover child means the last session's end step did not clear it, so the drag
                // start fails rather than route events to a stale target.
                throwIllegalStateException("DragAndDropTarget self reference must be null at the start of a drag and drop session")
            }
            node.child = null

            handled.element = handled.element

            return TraverseDescendantsAction.ContinueTraversal
        } else {
            // Detached node, skip its subtree
            return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }
    }
}

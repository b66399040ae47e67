package ui.draganddrop

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.draganddrop.`AndroidDragAndDropManager$modifier$1`
import androidx.compose.ui.platform.AndroidComposeView
import androidx.collection.ArraySet
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropTransferData
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.traverseDescendants
import kotlin.jvm.internal.Ref

/**
 * Routes platform drag events into the DragAndDropNode tree below rootNode. Only
 * ACTION_DRAG_STARTED and ACTION_DROP can return true; every other action returns false.
 */
class DragAndDropListener(
    owner: (DragAndDropTransferData, Size, DrawScope.() -> Unit) -> Boolean
) : View.OnDragListener, DragTargetRegistry {
    // Root node for DragAndDropModifierNodes/DragAndDropTargets to connect to
    val rootNode = DragAndDropNode()

    // Maintain set of current targets for easy reset at end of drag and drop session
    val targets: ArraySet<DragAndDropTarget> = ArraySet(0)

    val modifier = `AndroidDragAndDropManager$modifier$1`(this)

    override fun onDrag(view: View?, event: DragEvent): Boolean {
        // Wrap event in class solely for no-argument init, esp in drag and drop modifier node
        val dragEvent = DragAndDropEvent(event)

        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // To start, no node may hold a DragAndDropTarget reference
                val handled = Ref.BooleanRef()
                val resetSelfReference = ResetSelfReference(dragEvent, rootNode, handled)
                // The root is visited first, and its subtree is walked only when the visitor asks
                // to continue.
                if (resetSelfReference(rootNode) == TraverseDescendantsAction.ContinueTraversal) {
                    traverseDescendants(rootNode, resetSelfReference)
                }
                // The acceptance result is read only after the walk, from the flag the visitor was
                // given.
                val accepted = handled.element

                // Initial Drag event, now notify interested nodes
                targets.iterator().forEach { target -> target.onDragStarted(dragEvent) }

                return accepted
            }
            DragEvent.ACTION_DRAG_ENTERED -> {
                // Drag has entered the view
                rootNode.dispatchDragEntered(dragEvent)
                return false
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                // Drag location has changed
                rootNode.updateDragTarget(dragEvent)
                return false
            }
            DragEvent.ACTION_DRAG_EXITED -> {
                // Drag has exited the view
                rootNode.dispatchDragExited(dragEvent)
                return false
            }
            DragEvent.ACTION_DROP -> {
                // Dragged data was dropped
                return rootNode.dispatchDrop(dragEvent)
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                // Drag and drop session has completed: notify nodes and reset per-session state
                rootNode.endDragSession(dragEvent)
                // Targets are cleared only after the nodes have been told the session ended. Until
                // the next session registers targets, containsTarget is false for every node.
                targets.clear()
                return false
            }

            else -> return false
        }
    }

    override fun containsTarget(node: DragAndDropNode): Boolean = targets.contains(node)
}

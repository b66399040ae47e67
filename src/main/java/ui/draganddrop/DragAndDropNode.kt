package ui.draganddrop

import a3.i0_2
import kotlin.jvm.internal.Ref
import v3.u1_2
import v3.v1_2
import v3.w_2

/**
 * Modifier node that forwards drag and drop events to its own [DragAndDropTarget] and to the
 * descendant [DragAndDropNode] that currently contains the drag position.
 */
class DragAndDropNode(
    dragAndDropNode: Any? = null
) : androidx.compose.ui.d_2.c_2(), v1_2, DragAndDropTarget, w_2 {

    // Key returned to node traversal
    val state = DragAndDropNodeState

    // Store current child DragAndDropTarget, if applicable
    var child: DragAndDropTarget? = null

    // Store current parent, if it exists
    var parent: DragAndDropNode? = null

    var dragPosition: Long = 0L

    override fun L(): Any = state

    override fun Q(position: Long) {
        dragPosition = position
    }

    /**
     * Drops both per-session links so the node holds no references to other targets.
     */
    override fun Q1() {
        child = null
        parent = null
    }

    /********************************************************
     * Implement DragAndDropTarget behavior
     ********************************************************/

    override fun onDragStarted(dragEvent: tj.e_2) {
        // An event goes to the child target when one is set, otherwise to the parent node. With
        // neither set, it is dropped.
        child?.let { it.onDragStarted(dragEvent) } ?: parent?.onDragStarted(dragEvent)
    }

    override fun dispatchDragEntered(dragEvent: tj.e_2) {
        child?.let { it.dispatchDragEntered(dragEvent) } ?: parent?.dispatchDragEntered(dragEvent)
    }

    override fun updateDragTarget(dragEvent: tj.e_2) {
        // Find new active target as to make further calls
        val currentParent = parent
        val currentChild = child

        // The current parent is kept while it still contains the drag position. Otherwise a
        // subtree search picks a new one.
        val start = currentParent?.takeIf {
            containsPosition(it, i0_2.c(dragEvent))
        } ?: run {
            if (!a_5.n) {
                null
            } else {
                val recent = Ref.ObjectRef<v1_2?>()
                // The visitor stops at the first registered node that contains the position, so
                // traversal order decides between overlapping targets.
                s4.e_2.e(
                    this,
                    UpdateTargetVisitor(
                        start = recent,
                        owner = this,
                        dragEvent = dragEvent
                    )
                )
                // This is null when no registered node in the subtree contains the position.
                recent.element as DragAndDropNode?
            }
        }

        if (start != null && currentParent == null) {
            // New Parent, no Previous Parent:
            // new Parent receives dragEntered and location, own target receives dragExited
            start.dispatchDragEntered(dragEvent)
            start.updateDragTarget(dragEvent)
            currentChild?.dispatchDragExited(dragEvent)
        } else if (start == null && currentParent != null) {
            // No new Parent, has Previous Parent:
            // own target receives dragEntered and location, Previous Parent receives dragExited
            currentChild?.let {
                it.dispatchDragEntered(dragEvent)
                it.updateDragTarget(dragEvent)
            }

            currentParent.dispatchDragExited(dragEvent)
        } else if (start != currentParent) {
            // New Parent different from preexisting Parent
            start?.let {
                it.dispatchDragEntered(dragEvent)
                it.updateDragTarget(dragEvent)
            }

            currentParent?.dispatchDragExited(dragEvent)
        } else if (start != null) {
            // New Parent is same as preexisting Parent, notify it only
            start.updateDragTarget(dragEvent)
        } else {
            // No new Parent, no Previous Parent
            // Notify child of new location
            currentChild?.updateDragTarget(dragEvent)
        }

        // Stored last, so the branches above compare against the previous parent.
        parent = start
    }

    override fun dispatchDragExited(dragEvent: tj.e_2) {
        child?.dispatchDragExited(dragEvent)
        parent?.dispatchDragExited(dragEvent)

        // After an exit, the next updateDragTarget treats any node it finds as a new parent and
        // sends it dragEntered.
        parent = null
    }

    override fun dispatchDrop(dragEvent: tj.e_2): Boolean {
        // A parent's result is returned as is, even false. The child target is asked only when
        // there is no parent, and false results when neither exists.
        return parent?.let { it.dispatchDrop(dragEvent) } ?: child?.dispatchDrop(dragEvent) ?: false
    }

    override fun endDragSession(dragEvent: tj.e_2) {
        val endSessionVisitor = EndSessionVisitor(dragEvent)
        // Same pattern as at drag start: this node is visited first, and its subtree only on
        // ContinueTraversal.
        if (endSessionVisitor(this) != u1_2.ContinueTraversal) {
            return
        }
        s4.e_2.e(this, endSessionVisitor)
    }

    class EndSessionVisitor(
        private val dragEvent: tj.e_2
    ): Function1<DragAndDropNode, u1_2> {
        override fun invoke(node: DragAndDropNode): u1_2 {
            if (node.a_5.n) {
                // Relevant call, notify child
                node.child?.endDragSession(dragEvent)

                // Clear per-session references
                node.child = null
                // Both links are cleared so the next session starts without references from this
                // one.
                node.parent = null
            } else {
                return u1_2.SkipSubtreeAndContinueTraversal
            }
            return u1_2.ContinueTraversal
        }
    }

    class UpdateTargetVisitor(
        private val start: Ref.ObjectRef<v1_2?>,
        private val owner: DragAndDropNode,
        private val dragEvent: tj.e_2
    ): Function1<v1_2, u1_2> {
        override fun invoke(node: v1_2): u1_2 {
            val newTarget = node as DragAndDropNode

            // Only nodes registered with the manager are candidates, whatever their position.
            if (v3.i_2.g(owner)
                    .getDragAndDropManager()
                        .containsTarget(newTarget)
            ) {
                // Node is registered with the drag and drop manager
                if (containsPosition(
                            newTarget, i0_2.c(dragEvent))
                ) {
                    // Node contains the drag position: keep it and stop traversal
                    start.element = node
                    return u1_2.CancelTraversal
                }
            }
            return u1_2.ContinueTraversal
        }
    }
}

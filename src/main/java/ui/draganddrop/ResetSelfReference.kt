package ui.draganddrop

import kotlin.jvm.internal.Ref
import v3.u1_2

/**
 * Visitor run at the start of a session. It clears the child target of each visited node whose
 * subtree is walked.
 */
class ResetSelfReference(
    dragEvent: tj.e_2,
    rootNode: DragAndDropNode,
    val handled: Ref.BooleanRef
    ): Function1<DragAndDropNode, u1_2> {

    override fun invoke(node: DragAndDropNode): u1_2 {
        if (node.n) {
            // Targets require child set null, otherwise report an error
            if (node.child != null) {
                s3.a_2.b("DragAndDropTarget self reference must be null at the start of a drag and drop session")
            }
            // This is cleared even after the error is reported, so the session still starts with
            // no child target.
            node.child = null

            handled.element = handled.element

            return u1_2.ContinueTraversal
        } else {
            // Detached node, skip its subtree
            return u1_2.SkipSubtreeAndContinueTraversal
        }
    }
}

/*
 * Kind 0 maps a ConModel to its consignmentNo. Any other kind returns a destination's parent only
 * when the destination is that parent's start destination, and null otherwise.
 */
package app.consignment.ui

import androidx.navigation.NavDestination
import app.consignment.model.ConModel

internal class NavSelector(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return (p1 as ConModel).consignmentNo
            else -> { val destination = p1 as NavDestination
                val parent = destination.parent
                return if (parent != null && parent.startDestinationId == destination.id) parent else null }
        }
    }
}

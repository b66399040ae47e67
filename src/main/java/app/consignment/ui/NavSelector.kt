package app.consignment.ui

import app.consignment.model.ConModel

internal class NavSelector(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return (p1 as ConModel).id
            else -> { val destination = p1 as u6.x_2
                val parent = destination.c
                // The parent is returned only when parent.f.c equals destination.b.d; otherwise
                // the result is null, including when there is no parent.
                return if (parent != null && parent.f.c == destination.b.d) parent else null }
        }
    }
}

/*
 * The private constructor pairs each kind with a matching target type, so the casts in invoke line
 * up. The second constructor keeps only the Mutex and does not store source.
 */
package app.consignment.ui

import app.consignments.list.ConsignmentsListEvent
import app.consignments.list.ConsignmentsListViewModel
import kotlinx.coroutines.sync.Mutex

/*
 * kind 0 forwards a changed search query to the view model;
 * kind 1 calls the captured target with a null argument.
 */
class InputChangeHandler private constructor(private val kind: Int, private val target: Any) : Function1<Any?, Any?> {

    constructor(viewModel: ConsignmentsListViewModel) : this(0, viewModel)

    constructor(channel: Mutex, source: Any?) : this(1, channel)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val targetRef = target as ConsignmentsListViewModel
                // p1 must be a String; null or any other type throws ClassCastException.
                val newQuery = p1 as String
                targetRef.setQuery(newQuery)
                targetRef.onEvent(ConsignmentsListEvent.OnSearchConQueryChange(newQuery))
                return Unit
            }
            else -> {
                val channel = target as Mutex
                // kotlinx Mutex.unlock throws IllegalStateException if the mutex is not locked.
                channel.unlock(null)
                return Unit
            }
        }
    }
}

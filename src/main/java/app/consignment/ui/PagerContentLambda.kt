/*
 * Returns pager page content that shows the list body for the pager's current page; the index
 * passed to the lambda is ignored.
 */
package app.consignment.ui

import androidx.compose.runtime.Composable
import app.consignments.list.ConsignmentsListViewModel
import com.google.accompanist.pager.PagerScope

internal fun PagerContentLambda(vm: ConsignmentsListViewModel): @Composable PagerScope.(Int) -> Unit  {
        return  { _ ->
            ConsListBody(consView = vm, currentPage)
        }
    }

/*
 * Acts as one of two callbacks chosen by kind. Kind 0 reports a branch checkbox change to the
 * sign-up view model, and any other kind fills a lazy list with one row per branch.
 */
package app.signup

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import ui.branch.BranchRowLambda
import ui.branch.ItemLookupLambda
import ui.branch.NullLambda

class BranchListLambda(private val kind: Int, private val receiver: Any?, private val captured: Any?) : Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any = when (kind) {
        // The captured branch supplies the id and p1 the new checked value. Every branch returns
        // Unit, and a receiver or argument of another type fails its cast.
        0 -> { (receiver as SignUpViewModel).handleEvent(SignUpEvent.OnBranchChecked((captured as BranchUiModel).branchId, p1 as Boolean)); Unit }
        else -> { val branches = receiver as List<BranchUiModel>; val onVisible = captured as (String) -> Unit; (p1 as LazyListScope).items(branches.size, null, ItemLookupLambda(branches, NullLambda), composableLambdaInstance(-632812321, true, BranchRowLambda(branches, onVisible))); Unit }
    }
}

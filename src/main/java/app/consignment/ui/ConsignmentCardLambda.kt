/*
 * Column-scoped content that renders ConsignmentScreens.ActionsSection for the captured view model
 * and consignment, or skips to the group end.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.consignment.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.consignment.model.ConModel
import app.consignments.list.ConsignmentsListViewModel

internal class ConsignmentCardLambda(
    private val viewModel: ConsignmentsListViewModel, 
    private val consignment: ConModel
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, i: Int) {
        // With i = 16 the first argument is false; with i = 17 it is true.
        if (composer.shouldExecute((i and 17) != 16, i and 1)) {
            ConsignmentScreens.ActionsSection(0, viewModel, composer, consignment)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

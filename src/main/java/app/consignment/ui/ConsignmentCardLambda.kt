package app.consignment.ui

import app.consignment.model.ConModel
import app.consignments.list.ConsignmentsListViewModel

internal class ConsignmentCardLambda(
    private val viewModel: ConsignmentsListViewModel, 
    private val consignment: ConModel
) : Function3<n1.l, j2.j_2, Int, Unit> {
    override fun invoke(scope: n1.l, composer: j2.j_2, i: Int) {
        // The second argument is false only when bit 4 of i is set and bit 0 is clear.
        if (composer.B(i and 1, (i and 17) != 16)) {
            ConsignmentScreens.ActionsSection(0, viewModel, composer, consignment)
        } else {
            composer.v()
        }
    }
}

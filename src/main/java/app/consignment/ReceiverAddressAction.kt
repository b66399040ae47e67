/*
 * A no-argument click handler that, when invoked, reads the receiver's geo from the consignment
 * and sends it to the view model as a location-click event.
 */
package app.consignment

import app.consignment.model.ConModel
import consignment.detail.ConsignmentDetailViewModel
import consignment.detail.ScreenEvent

class ReceiverAddressAction(
    private val consignment: ConModel,
    private val detailVm: ConsignmentDetailViewModel
) : () -> Unit {
    override fun invoke() {
        val geo = consignment.receiver.geo
        detailVm.onEvent(ScreenEvent.ContentEvent.OnLocationIconClick(geo))
    }
}

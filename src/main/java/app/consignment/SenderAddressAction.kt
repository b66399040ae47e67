/*
 * A click handler that takes the customer type and sends a location-click event for that
 * customer's geo. It lets one object serve both sender and receiver buttons.
 */
package app.consignment

import app.consignment.model.ConModel
import consignment.detail.ConsignmentDetailViewModel
import consignment.detail.ScreenEvent
import app.consignment.ui.CustomerType

class SenderAddressAction : (
    CustomerType,
    ConModel,
    ConsignmentDetailViewModel
) -> Unit {
    override fun invoke(
        customerType: CustomerType,
        consignment: ConModel,
        consignmentDetailVm: ConsignmentDetailViewModel
    ) {
        // Only `SENDER` selects the sender's geo. Any other `CustomerType` value, including
        // `RECEIVER`, falls to the receiver's geo.
        val geo = if (customerType == CustomerType.SENDER) consignment.sender.geo
        else consignment.receiver.geo
        consignmentDetailVm.onEvent(
            ScreenEvent.ContentEvent.OnLocationIconClick(
                geo
            )
        )
    }
}

/*
 * Despite its name, this handler sends a phone-click event for whichever customer the type
 * selects. The receiver section uses it with `CustomerType.RECEIVER` to dial the receiver.
 */
package app.consignment

import app.consignment.model.ConModel
import consignment.detail.ConsignmentDetailViewModel
import consignment.detail.ScreenEvent
import app.consignment.ui.CustomerType

class SenderNameAction : (
    CustomerType,
    ConModel,
    ConsignmentDetailViewModel
) -> Unit {
    override fun invoke(
        customerType: CustomerType,
        consignment: ConModel,
        consignmentDetailVm: ConsignmentDetailViewModel
    ) {
        // Only `SENDER` picks the sender's phone; every other type picks the receiver's. A null
        // phone is sent as an empty string, so the event never carries null.
        val phoneNumber = if (customerType == CustomerType.SENDER) consignment.sender.phone
        else consignment.receiver.phone
        consignmentDetailVm.onEvent(
            ScreenEvent.ContentEvent.OnPhoneIconClick(
                phoneNumber.orEmpty()
            )
        )
    }
}

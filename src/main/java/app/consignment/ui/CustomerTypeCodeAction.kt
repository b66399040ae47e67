/*
 * Sends a phone-icon click to the view model. It carries the sender's phone for SENDER and the
 * receiver's phone for any other customer type. A null phone is sent as an empty string.
 */
package app.consignment.ui

import app.consignment.model.ConModel
import app.consignments.list.ConsignmentsListEvent
import app.consignments.list.ConsignmentsListViewModel

internal fun CustomerTypeCodeAction(
    customerType: CustomerType,
    consignment: ConModel,
    consignmentsListVm: ConsignmentsListViewModel
) {
    consignmentsListVm.onEvent(
        ConsignmentsListEvent.OnPhoneIconClick(
            if (customerType == CustomerType.SENDER) {
                consignment.sender.phone.orEmpty()
            } else {
                consignment.receiver.phone.orEmpty()
            }
        )
    )
}

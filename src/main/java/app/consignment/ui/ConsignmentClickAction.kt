/*
 * Sends the receiver's phone to the view model as a phone-icon click; a null phone is sent as an
 * empty string.
 */
package app.consignment.ui

import app.consignment.model.ConModel
import app.consignments.list.ConsignmentsListEvent
import app.consignments.list.ConsignmentsListViewModel

internal fun ConsignmentClickAction(consignment: ConModel, vm: ConsignmentsListViewModel) {
    vm.onEvent(ConsignmentsListEvent.OnPhoneIconClick(consignment.receiver.phone.orEmpty()))
}

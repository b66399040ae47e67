/*
 * Sends a location-icon click for the chosen party: the sender's coordinates for SENDER and the
 * receiver's for any other type, copied into a Geo2.
 */
package app.consignment.ui

import app.consignment.model.ConModel
import app.consignment.model.Geo2
import app.consignments.list.ConsignmentsListEvent
import app.consignments.list.ConsignmentsListViewModel

internal fun CustomerTypeDateAction(
    customerType: CustomerType,
    consignment: ConModel,
    consignmentsListVm: ConsignmentsListViewModel
) {
    // date holds the selected party's geo value; only its lat and lng are read below.
    val date = if (customerType == CustomerType.SENDER) {
        consignment.sender.geo
    } else {
        consignment.receiver.geo
    }
    consignmentsListVm.onEvent(
        ConsignmentsListEvent.OnLocationIconClick(
            Geo2(date.lat, date.lng)
        )
    )
}

/*
 * Sends the receiver's latitude and longitude, copied into a new Geo2, to the view model as a
 * location-icon click.
 */
package app.consignment.ui

import app.consignment.model.ConModel
import app.consignment.model.Geo2
import app.consignments.list.ConsignmentsListEvent
import app.consignments.list.ConsignmentsListViewModel

internal fun ConsignmentSelectAction(consignment: ConModel, vm: ConsignmentsListViewModel) {
    vm.onEvent(ConsignmentsListEvent.OnLocationIconClick(consignment.receiver.geo.let { Geo2(it.lat, it.lng) }))
}

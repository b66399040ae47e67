/*
 * Lists the user inputs and lifecycle signals the consignments list view model reacts to: screen
 * start, search text, fetching a tab, taps on an item, phone or location, arrival at origin, the
 * enable switch, and starting or stopping location updates.
 */
package app.consignments.list

import app.consignment.model.Geo2
import viewmodel.ViewModelEvent

sealed class ConsignmentsListEvent : ViewModelEvent {

    data object OnInitScreen : ConsignmentsListEvent()


    data object OnOpenBarcodeScanner : ConsignmentsListEvent()

    data class OnSearchConQueryChange(
        val query: String,
    ) : ConsignmentsListEvent()

    /**
     * Carries the index of the tab whose list should be loaded, while OnTabChange carries no
     * index.
     */
    data class FetchConsList(val tabNumber: Int) : ConsignmentsListEvent()
    data object OnCreateConBtnClick : ConsignmentsListEvent()

    data class OnConsignmentSelect(val consignment: String) : ConsignmentsListEvent()

    data class OnPhoneIconClick(val phoneNumber: String) : ConsignmentsListEvent()

    data class OnLocationIconClick(val geo: Geo2) : ConsignmentsListEvent()

    data object OnTabChange : ConsignmentsListEvent()

    data object OnArriveOriginBtnClick : ConsignmentsListEvent()

    data class OnSwitchEnableDisable(val enable:Boolean) : ConsignmentsListEvent()

    data object StartLocationService : ConsignmentsListEvent()
    data object StopLocationService : ConsignmentsListEvent()
}

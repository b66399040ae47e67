/*
 * Builds a callback that records the camera permission as requested through the view model's
 * first-time-request use case.
 */
package app.consignment.ui

import app.consignments.list.ConsignmentsListViewModel

internal fun PermissionOrCacheLambda(vm: ConsignmentsListViewModel): Function0<Unit> {
    return { vm.requestPermissionFirstTimeUseCase.setRequested("android.permission.CAMERA") }
}

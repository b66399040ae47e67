package veldetra.app.data.remote.dto.response.home.consignments.updateStatus

import consignment.ConsignmentStatusResult

/**
 * The code is passed through as a String with no parsing or validation here.
 */
fun UpdateStatusDto.toDomainModel() =
    ConsignmentStatusResult(code = code, result = result, message = message)

/*
 * Turns an UpdateStatusDto into a ConsignmentStatusResult by copying code, result and message
 * unchanged.
 */
package veldetra.app.data.remote.dto.response.home.consignments.updateStatus

import app.status.ConsignmentStatusResult

fun UpdateStatusDto.toDomainModel() =
    ConsignmentStatusResult(code = code, result = result, message = message)

/*
 * Copies a reason's name and note unchanged into the domain Reason.
 */
package veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList

import app.consignment.model.Reason

fun ReasonDto.toReasonModel(): Reason =
    Reason(
        name = name,
        note = note
    )

/*
 * Starts the mapping chain. It copies the envelope fields and hands objects to
 * ConObjectsDto.toConObjectsModel, which converts each consignment and its nested parts.
 */
package veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList

import app.consignment.model.ConsignmentsListModel

fun GetConsignmentsDto.toConsignmentModel(): ConsignmentsListModel {
    return ConsignmentsListModel(
        code = code,
        message = message,
        objects = objects.toConObjectsModel(),
        result = result
    )
}

package veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList

import app.consignment.model.ConsignmentObjects

/**
 * Maps each consignment in order; an empty list gives an empty model.
 */
fun ConObjectsDto.toConObjectsModel(): ConsignmentObjects =
    ConsignmentObjects(
        cons = cons.map { it.toConObjectsModel() }
    )

/*
 * Maps the wrapper to the domain Objects by converting each consignment in order.
 */
package veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList

import app.consignment.model.Objects

fun ConObjectsDto.toConObjectsModel(): Objects =
    Objects(
        cons = cons.map { it.toConObjectsModel() }
    )

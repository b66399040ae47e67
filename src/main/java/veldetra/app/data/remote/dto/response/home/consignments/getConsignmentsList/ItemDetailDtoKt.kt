/*
 * Copies an item's fields unchanged and converts each ReasonDto through toReasonModel, keeping the
 * list's order.
 */
package veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList

import app.consignment.model.ItemDetail

fun ItemDetailDto.toItemDetailModel(): ItemDetail =
    ItemDetail(
        name = name,
        oId = oId,
        pId = pId,
        qty = qty,
        reason = reason.map { it.toReasonModel() }
    )

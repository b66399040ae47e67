/*
 * Flattens a CN check reply and its nested color into a CheckCnModel.
 */
package veldetra.app.data.remote.dto.response.home.manifest.checkCn

import manifest.CheckCnModel

/**
 * The caller passes consignmentNo because the reply DTO has no such field to copy.
 */
fun CheckCnResponseDto.toDomainModel(consignmentNo: String): CheckCnModel {
    return CheckCnModel(
        consignmentNo = consignmentNo,
        result = result,
        message = message,
        color = objects.color,
    )
}

/*
 * Builds a StatusModel from only id, code and persianShort, so both notes and isFinal are left
 * out.
 */
@file:JvmName("StatusDtoKt")

package veldetra.app.data.remote.dto.response.util.statuses

import app.status.StatusModel

fun StatusDto.toDomainModel() = StatusModel(
    id = id,
    code = code,
    persianShort = persianShort

)

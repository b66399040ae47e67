/*
 * Copies a support-message response's result flag and message unchanged into the domain
 * SupportMessageModel.
 */
@file:JvmName("SupportMessageResponseDtoKt")

package veldetra.app.data.remote.dto.response.profile.supportMessage

import support.SupportMessageModel

fun SupportMessageResponseDto.toDomainModel() = SupportMessageModel(
    result = result,
    message = message
)

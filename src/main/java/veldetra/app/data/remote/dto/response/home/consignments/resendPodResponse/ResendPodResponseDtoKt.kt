/*
 * Converts a ResendPodResponseDto into a ResendPodModel by copying result and message by name.
 */
package veldetra.app.data.remote.dto.response.home.consignments.resendPodResponse

import app.resend.ResendPodModel

fun ResendPodResponseDto.toDomainModel() = ResendPodModel(
    result = result, message = message
)

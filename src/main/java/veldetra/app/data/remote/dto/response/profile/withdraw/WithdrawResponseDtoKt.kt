/*
 * Copies a withdraw response's message and result flag unchanged into the domain WithdrawModel.
 */
@file:JvmName("WithdrawResponseDtoKt")

package veldetra.app.data.remote.dto.response.profile.withdraw

import app.withdraw.WithdrawModel

fun WithdrawResponseDto.toDomainModel() = WithdrawModel(
    message = message,
    result = result
)

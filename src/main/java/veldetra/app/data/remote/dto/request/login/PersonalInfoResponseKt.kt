/*
 * Maps PersonalInfoResponse to StepResultModel, passing message, the nested nextLevel and result
 * by position in that order.
 */
@file:JvmName("PersonalInfoResponseKt")

package veldetra.app.data.remote.dto.request.login

import app.models.StepResultModel

fun PersonalInfoResponse.toDomainModel(): StepResultModel {
    return StepResultModel(message, objects.nextLevel, result)
}

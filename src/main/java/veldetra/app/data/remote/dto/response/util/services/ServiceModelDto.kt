package veldetra.app.data.remote.dto.response.util.services

import bj.b_2

/**
 * Both fields are non-null and map one to one into ServiceModel.
 */
data class ServiceModelDto(
    @b_2("no")
    val no: String,

    @b_2("name")
    val name: String
)

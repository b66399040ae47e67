package veldetra.app.data.remote.dto.response.util.services

import bj.b_2

import java.util.ArrayList

/**
 * This holds service entries and is separate from the drivers class of the same name.
 */
data class ObjectsDtoModel(
    @b_2("method")
    val list : ArrayList<ServiceModelDto>
)

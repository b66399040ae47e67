package veldetra.app.data.remote.dto.response.util.driver

import bj.b_2

import java.util.ArrayList

/**
 * This shares its name with the services ObjectsDtoModel, so imports must pick the right package.
 */
data class ObjectsDtoModel(
    @b_2("user")
    val list : ArrayList<DriverDto>
)

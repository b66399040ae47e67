/*
 * Wrapper for the drivers array, which is read from the JSON key user.
 */
package veldetra.app.data.remote.dto.response.util.driver

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ObjectsDtoModel(
    @SerializedName("user")
    val list : ArrayList<DriverDto>
)

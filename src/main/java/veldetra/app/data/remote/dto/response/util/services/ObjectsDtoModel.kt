/*
 * Wrapper for the services array, which is read from the JSON key method.
 */
package veldetra.app.data.remote.dto.response.util.services

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ObjectsDtoModel(
    @SerializedName("method")
    val list : ArrayList<ServiceModelDto>
)

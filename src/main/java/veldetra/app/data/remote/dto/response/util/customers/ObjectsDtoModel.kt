package veldetra.app.data.remote.dto.response.util.customers

import com.google.gson.annotations.SerializedName

/**
 * The customer array sits under the "user" key inside "objects".
 */
data class ObjectsDtoModel(
    @field:SerializedName("user") val list: ArrayList<CustomerModelDto>
)

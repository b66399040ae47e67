package veldetra.app.data.remote.dto.response.util.statuses

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Same shape as the states wrapper, but the array's JSON key is "status".
 */
data class ObjectsDtoModel(
    @SerializedName("status") val list: ArrayList<StatusDto>
)

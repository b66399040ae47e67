package veldetra.app.data.remote.dto.response.util.states

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The state array sits under the JSON key "state", not "list".
 */
data class ObjectsDtoModel(
    @SerializedName("state") val list: ArrayList<StateModelDto>
)

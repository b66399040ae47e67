package veldetra.app.data.remote.dto.response.util.cities

import com.google.gson.annotations.SerializedName

/**
 * The city list sits under the JSON key "city" inside objects.
 */
data class ObjectsDtoModel(
    @field:SerializedName("city")
    val list: ArrayList<CityModelDto>
)

package veldetra.app.data.remote.dto.request.home.consignments.pickupRequest

import app.json.JsonToStringBase
import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the keys: userNo goes out as code, fullName as person. geo may be
 * null, under key GEO.
 */
data class CustomerRequestDto(
    @SerializedName("code")
    val userNo: String ,
    @SerializedName("person")
    val fullName: String ,
    @SerializedName("company_name")
    val companyName: String ,
    @SerializedName("telephone")
    val telephone: String ,
    @SerializedName("email")
    val email: String ,
    @SerializedName("mobile")
    val mobile: String ,
    @SerializedName("address")
    val address: String ,
    @SerializedName("city_no")
    val cityNo: String ,
    @SerializedName("postcode")
    val postCode: String ,
    @SerializedName("GEO")
    val geo: GeoDto? ,
):JsonToStringBase()

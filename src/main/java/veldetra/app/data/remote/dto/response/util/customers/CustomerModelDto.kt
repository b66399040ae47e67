package veldetra.app.data.remote.dto.response.util.customers

import com.google.gson.annotations.SerializedName

/**
 * One customer as sent by the server, keyed by snake_case JSON names. Contact fields are nullable;
 * the identifying, location and payment fields are not.
 */
data class CustomerModelDto(
    @field:SerializedName("user_no")
    val userNo: String,
    @field:SerializedName("user_name")
    val userName: String,
    @field:SerializedName("full_name")
    val fullName: String?,
    @field:SerializedName("company_name")
    val companyName: String?,
    @field:SerializedName("telephone")
    val telephone: String?,
    @field:SerializedName("email")
    val email: String?,
    @field:SerializedName("mobile")
    val mobile: String?,
    @field:SerializedName("address")
    val address: String?,
    @field:SerializedName("city_no")
    val cityNo: String,
    @field:SerializedName("region_no")
    val regionNo: String,
    @field:SerializedName("payment_method")
    val paymentMethod: String,
)

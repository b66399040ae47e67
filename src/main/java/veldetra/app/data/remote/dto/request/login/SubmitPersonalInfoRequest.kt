/*
 * Gson body for submitting a user's personal details, with each property sent under the JSON key
 * in its annotation.
 */
package veldetra.app.data.remote.dto.request.login

import com.google.gson.annotations.SerializedName

/**
 * Every key is snake_case except confirmPassword, which is sent under its camelCase name.
 */
data class SubmitPersonalInfoRequest(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("national_code")
    val nationalCode: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("confirmPassword")
    val confirmPassword: String
)

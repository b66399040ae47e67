/*
 * Carries one customer record parsed from a JSON response, with each property bound to its
 * snake_case wire key through the JsonFieldName annotation on its backing field.
 */
package veldetra.app.data.remote.dto.response.util.customers

import json.JsonFieldName

/**
 * Only userNo, userName, cityNo, regionNo and paymentMethod are non-null; the six contact and name
 * fields may arrive as null.
 */
data class CustomerModelDto(
    @field:JsonFieldName("user_no")
    val userNo: String,
    @field:JsonFieldName("user_name")
    val userName: String,
    @field:JsonFieldName("full_name")
    val fullName: String?,
    @field:JsonFieldName("company_name")
    val companyName: String?,
    @field:JsonFieldName("telephone")
    val telephone: String?,
    @field:JsonFieldName("email")
    val email: String?,
    @field:JsonFieldName("mobile")
    val mobile: String?,
    @field:JsonFieldName("address")
    val address: String?,
    @field:JsonFieldName("city_no")
    val cityNo: String,
    @field:JsonFieldName("region_no")
    val regionNo: String,
    @field:JsonFieldName("payment_method")
    val paymentMethod: String,
)

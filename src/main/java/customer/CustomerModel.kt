/*
 * Holds one customer's record; identifiers, user name and payment method are required, contact and
 * company fields nullable.
 */
package customer

data class CustomerModel(
    val userNo: String,
    val userName: String,
    val fullName: String?,
    val companyName: String?,
    val telephone: String?,
    val email: String?,
    val mobile: String?,
    val address: String?,
    val cityNo: String,
    val regionNo: String,
    val paymentMethod: String
)

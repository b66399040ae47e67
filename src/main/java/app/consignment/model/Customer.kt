/*
 * Contact details for a sender or receiver; text fields may be null.
 */
package app.consignment.model

data class Customer(
    val address: String? = "",
    val email: String?= "",
    val fullName: String? = "",
    val geo: Geo2 = Geo2(),
    val mobile: String? = "",
    val phone: String? = ""
)

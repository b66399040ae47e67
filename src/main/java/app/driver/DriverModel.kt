/*
 * Holds one driver's identity fields and status; email may be null.
 */
package app.driver

data class DriverModel(
    val userNo: String,
    val fullName: String,
    val userName: String,
    val email: String?,
    val status: String
)

/*
 * Report counts stored as strings, each defaulting to "0".
 */
package app.report

data class ReportModel(
    val total: String = "0",
    val returned: String = "0",
    val onTime: String = "0",
    val delay: String = "0",
    val cancelled: String = "0",
)

/*
 * The no-argument constructor gives a failed result with an empty message and all-zero counts.
 */
package app.report

data class ReportsListModel(
    val result: Boolean,
    val message: String,
    val reports: ReportModel,
) {
    constructor():this(false,"", ReportModel())
}

package app.di2

import app.report.ReportModel
import viewmodel.ViewModelState

/**
 * Defaults describe the screen before the first result: nothing loading, calendar hidden, empty
 * reports.
 */
data class ReportState(
    val reportScreenLoading : Boolean = false,
    val calendarScreenLoading : Boolean = false,
    val showCalendar: Boolean = false,
    val reports: ReportModel = ReportModel(),
    val message: String = "",
    val result: Boolean = false,
    val unsettled: UnsettledConsignments = UnsettledConsignments(),
) : ViewModelState

/** Consignments delivered but not yet settled; the report answer carries no such count, so "0". */
data class UnsettledConsignments(val count: String = "0")

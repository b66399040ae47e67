/*
 * Emits a zeroed time text in the overdue color to the collector.
 */
package app.eta

import kotlinx.coroutines.flow.FlowCollector
import ui.theme.ThemeColors

suspend fun FlowCollector<TimeRemainingToEtaData>.resetRemainingTime() {
    emit(TimeRemainingToEtaData("00:00:00", ThemeColors.overdueColor))
}

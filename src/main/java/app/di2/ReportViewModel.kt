package app.di2

import androidx.lifecycle.viewModelScope
import app.calendar.getDates
import app.calendar.getPreviousDates
import app.calendar.toTimeRange
import app.consignments.list.collectIn
import app.domain.result.Result
import app.error.ErrorMessageMapper
import app.navigation.NavDirection
import app.report.FetchReportsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import viewmodel.BaseViewModel3

@HiltViewModel
class ReportViewModel @Inject constructor(
    private val fetchReportsUseCase: FetchReportsUseCase,
    errorMessageMapper: ErrorMessageMapper
) :BaseViewModel3<ScreenAction, ReportState, NavDirection > (){

    override fun initialState(): ReportState {
        return ReportState()
    }

    // Before hour 3 the range starts at the previous dates
    private val _uiState = MutableStateFlow(
        value = if (getDates().first.hourOfDay in 0..2) Pair(getPreviousDates().first, getDates().first) else getDates()
    )

    val uiState: StateFlow<Pair<SelectedDate, SelectedDate>> = _uiState

    /**
     * Must stay below the _uiState declaration, because fetchReports reads uiState and
     * initializers run in source order.
     */
    init {
        fetchReports()
    }

    private fun fetchReports(){
        // The range always comes from the current uiState pair, so submit, day click and refresh
        // refetch whatever range it holds.
        val (startDate, endDate) = toTimeRange(uiState.value.first, uiState.value.second)
        fetchReportsUseCase(startDate, endDate)
            .onEach { result ->
                if (result is Result.Loading) {
                    setState { copy(reportScreenLoading = true) }
                }
                // Success clears both loading flags before hiding the calendar, so a fetch started
                // from the calendar closes it only once data arrives.
                if (result is Result.Success) {
                    val reportListModel = result.data
                    setState { copy(reportScreenLoading = false, calendarScreenLoading = false, reports = reportListModel.reports, result = reportListModel.result) }
                    setState { copy(showCalendar = false) }
                }
                // Error clears only the report loading flag. Earlier reports and showCalendar stay
                // as they were, so the calendar remains open after a failed fetch.
                if (result is Result.Error) {
                    setState { copy(reportScreenLoading = false) }
                }
            }
            .collectIn(viewModelScope)
    }



    override fun onEvent(event: ScreenAction) {
        when(event){
            is ScreenAction.ButtonAction -> when(event){
                ScreenAction.ButtonAction.OnBackBtnClick -> {
                    setState { copy(showCalendar = false) }
                }
                ScreenAction.ButtonAction.OnSubmitBtnClick -> {
                    fetchReports()
                }
            }
            is ScreenAction.DateSectionAction -> when(event){
                ScreenAction.DateSectionAction.OnDateSectionClick -> {
                    setState { copy(showCalendar = true) }
                }
                ScreenAction.DateSectionAction.OnSpecificDayClick -> {
                    fetchReports()
                }
                ScreenAction.DateSectionAction.RefreshData -> {
                    fetchReports()
                }
            }
        }
    }
}

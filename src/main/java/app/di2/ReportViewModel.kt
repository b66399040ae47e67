/*
 * Keeps the chosen report date range and loads the reports for that range into ReportState. The
 * range lives in its own StateFlow. Loading flags, reports, messages and calendar visibility go
 * through updateState of the base class. The public calls store a range where needed and then send
 * a ScreenAction, and handleEvent turns each action into either a calendar toggle or a new fetch.
 * A fetch converts the range with toTimeRange and follows the use case's Loading, Success and
 * Error results until a newer fetch cancels it.
 */
package app.di2

import androidx.lifecycle.viewModelScope
import app.calendar.getDates
import app.calendar.getPreviousDates
import app.calendar.toTimeRange
import app.domain.result.Result
import app.error.ErrorMessageMapper
import reports.FetchReportsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import viewmodel.BaseViewModel2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.Job

@HiltViewModel
class ReportViewModel @Inject constructor(
    private val fetchReportsUseCase: FetchReportsUseCase,
    private val errorMessageMapper: ErrorMessageMapper
) :BaseViewModel2<ScreenAction, ReportState, UiEvent> (){

    override fun initialState(): ReportState {
        return ReportState()
    }

    // Before hour 3 the range starts at the previous dates
    private val _uiState = MutableStateFlow(
        value = if (getDates().first.hourOfDay in 0..2) Pair(getPreviousDates().first, getDates().first) else getDates()
    )

    val uiState: StateFlow<Pair<SelectedDate, SelectedDate>> = _uiState

    private var fetchJob: Job? = null

    /**
     * This block must stay below the _uiState declaration, because properties and init blocks run
     * in source order and fetchReports would otherwise read a range that is not yet set.
     */
    init {
        fetchReports()
    }

    private fun fetchReports(){
        val (startDate, endDate) = toTimeRange(uiState.value.first, uiState.value.second)
        // Cancelling the running collection keeps the results of an older range from landing after
        // those of the newest one.
        fetchJob?.cancel()
        fetchJob = fetchReportsUseCase(startDate, endDate)
            .onEach { result ->
                if (result is Result.Loading) {
                    updateState { copy(reportScreenLoading = true) }
                }
                if (result is Result.Success) {
                    val reportListModel = result.data
                    updateState { copy(reportScreenLoading = false, calendarScreenLoading = false, reports = reportListModel.reports, result = reportListModel.result) }
                    // The calendar closes only on success, which is what keeps the calendar's
                    // submit open until data arrives.
                    updateState { copy(showCalendar = false) }
                }
                // Error ends loading with the mapped message. Earlier reports and showCalendar stay
                // as they were, so the calendar remains open after a failed fetch.
                if (result is Result.Error) {
                    updateState { copy(reportScreenLoading = false, message = errorMessageMapper.map(result.exception)) }
                }
            }
            .launchIn(viewModelScope)
    }



    override fun handleEvent(event: ScreenAction) {
        when(event){
            is ScreenAction.ButtonAction -> when(event){
                is ScreenAction.ButtonAction.OnBackBtnClick -> {
                    updateState { copy(showCalendar = false) }
                }
                is ScreenAction.ButtonAction.OnSubmitBtnClick -> {
                    fetchReports()
                }
            }
            is ScreenAction.DateSectionAction -> when(event){
                is ScreenAction.DateSectionAction.OnDateSectionClick -> {
                    updateState { copy(showCalendar = true) }
                }
                is ScreenAction.DateSectionAction.OnSpecificDayClick -> {
                    fetchReports()
                }
                is ScreenAction.DateSectionAction.RefreshData -> {
                    fetchReports()
                }
            }
        }
    }

    fun refresh() = setEvent(ScreenAction.DateSectionAction.RefreshData.instance)

    fun showCalendar() = setEvent(ScreenAction.DateSectionAction.OnDateSectionClick.instance)

    fun hideCalendar() = setEvent(ScreenAction.ButtonAction.OnBackBtnClick.instance)

    /** A day button (today, yesterday): that day becomes the range and is fetched. */
    fun dispatch(range: Pair<SelectedDate, SelectedDate>) {
        // The range is stored before the event is sent, because fetchReports reads it from uiState
        // rather than from the event.
        _uiState.value = range
        setEvent(ScreenAction.DateSectionAction.OnSpecificDayClick.instance)
    }

    /** The calendar's submit: the chosen range is fetched (the calendar closes when it arrives). */
    fun postEvent(range: Pair<SelectedDate, SelectedDate>) {
        _uiState.value = range
        setEvent(ScreenAction.ButtonAction.OnSubmitBtnClick.instance)
    }
}

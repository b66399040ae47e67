/*
 * Events the withdraw screen sends its view model: screen start and back, the calendar dialog, the
 * withdraw form and its dialog, and the transaction list's filter, paging and refresh.
 */
package wallet.screen

import app.wallet.state.FilterStatus
import viewmodel.ViewModelEvent

sealed class WithdrawEvent : ViewModelEvent {
    data object OnInitScreen : WithdrawEvent()
    data object OnBackBtnClick : WithdrawEvent()
    data object OnDateSectionClick : WithdrawEvent()
    data object OnSpecificDayClick : WithdrawEvent()

    /**
     * Calendar events are nested under WithdrawEvent, so a handler taking WithdrawEvent receives
     * them too.
     */
    sealed class CalendarEvent : WithdrawEvent() {
        data object OnCalendarBackBtn : CalendarEvent()
        data object OnCalendarSubmitClick : CalendarEvent()
    }

    data object OnWithdrawBtnClick : WithdrawEvent()
    data object OnOpenWithdrawDialog : WithdrawEvent()
    data class OnAmountChanged(val amount: String) : WithdrawEvent()
    data object OnSubmitWithdrawBtnClick : WithdrawEvent()
    data object OnCancelWithdrawIconClick : WithdrawEvent()

    data class OnFilterChanged(val filter: FilterStatus) : WithdrawEvent()
    data object OnNextPage : WithdrawEvent()
    data object OnPrevPage : WithdrawEvent()
    /**
     * Carries a page number; WithdrawState counts pages from 1.
     */
    data class OnPageSelected(val page: Int) : WithdrawEvent()
    data object OnRefreshTransactions : WithdrawEvent()
}

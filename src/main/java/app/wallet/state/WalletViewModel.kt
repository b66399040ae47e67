/*
 * Runs the wallet screen: public methods turn UI calls into WithdrawEvents, and handleEvent routes
 * each event to a state reducer through updateState, to a one-shot effect through setEffect, or to
 * a fetch launched in viewModelScope. The date range lives in _limits, which fetchTransactions
 * turns into a time range, while filter, page and page size come from currentState once the fetch
 * coroutine runs. Handlers that change page or filter therefore apply their reducer before calling
 * fetchTransactions. Each new transactions fetch cancels the previous job.
 */
package app.wallet.state

import androidx.lifecycle.viewModelScope
import app.di2.SelectedDate
import app.domain.result.Result
import usecase.FetchUserMainInfoUseCase
import wallet.WalletUseCase
import app.error.ErrorMessageMapper
import app.model.transactions.TransactionList
import app.resources.StringResourceProvider
import app.snackbar.MessageContent
import app.calendar.getDates
import app.calendar.getPreviousDates
import app.calendar.toTimeRange
import wallet.screen.WithdrawSideEffect
import app.withdraw.WithdrawModel
import wallet.screen.WithdrawEvent
import wallet.screen.WithdrawState
import veldetra.app.driver.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel2
import viewmodel.ViewModelEvent
import viewmodel.ViewModelState

@HiltViewModel
class WalletViewModel @Inject constructor(
    fetchUserUseCase: FetchUserMainInfoUseCase,
    val walletUseCase: WalletUseCase,
    val errorMessageMapper: ErrorMessageMapper,
    @JvmField val resourceProvider: StringResourceProvider,
) : BaseViewModel2<WithdrawEvent, WithdrawState, WithdrawSideEffect>() {

    // Between hour 0 and 3 the range starts at the start of the previous range
    private val _limits = getDates().first.hourOfDay.let { hour ->
        MutableStateFlow(
            if (hour >= 0 && hour < 3) Pair(getPreviousDates().first, getDates().first)
            else getDates()
        )
    }
    /**
     * Read-only view used by fetchTransactions; after construction only onDateSelected writes a
     * new range.
     */
    private val limits: StateFlow<Pair<SelectedDate, SelectedDate>> = _limits

    /**
     * Starts equal to the initial range and is updated only in onDateSelected, together with
     * _limits.
     */
    private val _selectedDate = mutableStateOf(_limits.value)

    /** The date range of the transaction list, as Compose state for the wallet screen. */
    val selectedDate: State<Pair<SelectedDate, SelectedDate>> = _selectedDate

    /** The calendar's submit: the range becomes the list's range, is fetched, and the calendar closes. */
    fun onDateSelected(range: Pair<SelectedDate, SelectedDate>) {
        // The range must be stored before the submit event, because that event triggers
        // fetchTransactions, which reads limits.
        _limits.value = range
        _selectedDate.value = range
        setEvent(WithdrawEvent.CalendarEvent.OnCalendarSubmitClick)
    }

    /**
     * Closes the calendar without changing the range.
     */
    fun onCalendarClosed() = setEvent(WithdrawEvent.CalendarEvent.OnCalendarBackBtn)

    fun onCalendarClicked() = setEvent(WithdrawEvent.OnDateSectionClick)

    fun onBack() = setEvent(WithdrawEvent.OnBackBtnClick)

    fun onWithdrawClicked() = setEvent(WithdrawEvent.OnOpenWithdrawDialog)

    fun onFilterSelected(filter: FilterStatus) = setEvent(WithdrawEvent.OnFilterChanged(filter))

    fun onScreenLaunched() = setEvent(WithdrawEvent.OnInitScreen)

    /** A page number chosen in the pagination bar. */
    fun fetchTransactions(page: Int) = setEvent(WithdrawEvent.OnPageSelected(page))

    /**
     * Events that change paging or filter update state first and then fetch; unlisted events throw
     * NoWhenBranchMatchedException.
     */
    override fun handleEvent(event: WithdrawEvent) {
        when (val e = event as WithdrawEvent) {
            WithdrawEvent.OnBackBtnClick -> setEffect(LoadingStateFactory(0))
            WithdrawEvent.OnDateSectionClick -> updateState(NavigationReducer(0))

            WithdrawEvent.OnSpecificDayClick -> fetchTransactions()
            is WithdrawEvent.CalendarEvent -> {
                when (e) {

                    WithdrawEvent.CalendarEvent.OnCalendarBackBtn -> {
                        updateState(StateResetReducer(0))
                        return
                    }
                    WithdrawEvent.CalendarEvent.OnCalendarSubmitClick -> {
                        // Fetches with the range onDateSelected just stored, then hides the
                        // calendar.
                        fetchTransactions()
                        updateState(FloatPairReducer(0))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            WithdrawEvent.OnWithdrawBtnClick -> updateState(ResetStateLambda(0))

            is WithdrawEvent.OnAmountChanged -> {
                val input = e.amount
                // A lone "0" is ignored and leaves the state unchanged. For "0050" with a min of
                // 100, the stripped "50" is below min and gives the leastAmount message with 100;
                // "000" strips to empty and gets no error.
                if (input != "0") {
                    // Leading zeros are stripped before the amount is checked against the allowed range
                    val amount = input.trimStart('0')
                    var error = ""
                    // Text that is not a whole number counts as 0 and is then compared with the
                    // limits like any other value.
                    val value = amount.toLongOrNull() ?: 0L
                    val state = currentState
                    val min = state.minWithdrawAmount
                    val max = state.maxWithdrawAmount
                    if (amount.isNotEmpty()) {
                        if (value < min) {
                            error = resourceProvider.getString(R.string.leastAmount, min.toString())
                        } else if (value > max) {
                            error = resourceProvider.getString(R.string.tooMuchAmount)
                        }
                    }
                    // The message, empty when the value is in range, and the stripped text both go
                    // to ErrorStateLambda.
                    updateState(ErrorStateLambda(0, error, amount))
                }
            }

            WithdrawEvent.OnSubmitWithdrawBtnClick -> performWithdraw()
            WithdrawEvent.OnCancelWithdrawIconClick -> updateState(ClearStateLambda())

            WithdrawEvent.OnInitScreen -> {

                // Credit, balance and transactions load at once in separate coroutines; none waits
                // for another.
                viewModelScope.launch { FetchCredit(this@WalletViewModel)() }

                viewModelScope.launch { FetchAvailableBalance(this@WalletViewModel)() }
                fetchTransactions()
            }

            WithdrawEvent.OnOpenWithdrawDialog -> {
                // The dialog effect is sent right away, without waiting for the credit refresh.
                viewModelScope.launch { FetchCredit(this@WalletViewModel)() }
                setEffect(IdleStateFactory())
            }

            is WithdrawEvent.OnFilterChanged -> {

                updateState(SelectTransactionAction(e.filter))

                fetchTransactions()
            }

            WithdrawEvent.OnNextPage -> {
                val state = currentState
                // Rows covered up to this page: page 2 with 10 rows gives 20, so 25 transactions
                // allow page 3 while 20 do not.
                val load = state.currentPage * state.rowPerPage
                if (load < state.totalTransactions) {
                    updateState(IncrementStateLambda(0))

                    fetchTransactions()
                }
            }

            is WithdrawEvent.OnPageSelected -> {
                // The page is taken as given, with no range check here.
                updateState(SetPageLambda(e.page))
                fetchTransactions()
            }

            WithdrawEvent.OnPrevPage -> {

                // Page 1 is the floor; WalletStateReducerB(0) steps back one page.
                if (currentState.currentPage > 1) {
                    updateState(WalletStateReducerB(0))
                    fetchTransactions()
                }
            }

            WithdrawEvent.OnRefreshTransactions -> fetchTransactions()

            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun initialState(): WithdrawState { return WithdrawState() }

    /**
     * Holds the running transactions fetch so the next call can cancel it before starting another.
     */
    private var transactionsJob: Job? = null

    fun fetchTransactions() {
        // The range is taken from limits at call time, before the coroutine starts.
        val (startDate, endDate) = toTimeRange(limits.value.first, limits.value.second)

        transactionsJob?.cancel()
        transactionsJob = viewModelScope.launch {
            // Filter, page and page size are read once when the coroutine runs, so each fetch uses
            // the state of that moment.
            val state = currentState
            walletUseCase.fetchTransactions(startDate, endDate, state.selectedFilter.label, state.currentPage, state.rowPerPage).collect { result ->
            when (result) {
                is Result.Loading -> updateState(ToggleStateFactory(0))
                is Result.Success -> {
                    // Every success first goes through DialogStateLambda; a true result flag then
                    // goes to TextStateLambda, while false sends a SourceStateFactory effect
                    // instead.
                    val data = result.data as TransactionList
                    updateState(DialogStateLambda(data, 0))
                    if (data.result) {
                        updateState(TextStateLambda(data, 0))
                    } else {
                        setEffect(SourceStateFactory(data))
                    }
                }
                is Result.Error -> {
                    val e = result.exception
                    // On failure, transaction loading ends and the mapped message goes out as an
                    // effect.
                    updateState(WalletStateReducer(0))
                    val errorMsg = errorMessageMapper.map(e)
                    setEffect(ErrorStateFactory(this@WalletViewModel, errorMsg))
                }
            }
        }
        }
    }

    /**
     * Sends the withdrawAmount held in state; each call collects its own flow, and a later call
     * does not cancel it.
     */
    fun performWithdraw() {
        viewModelScope.launch {
            val state = currentState
            walletUseCase.withdraw(state.withdrawAmount).collect { result ->
                when (result) {
                    is Result.Loading -> updateState(ItemListMapper(0))
                    is Result.Success -> {
                        val data = result.data as WithdrawModel
                        // Both outcomes reach MixedReducer(0), which ends loading and sets
                        // errorMessage to empty or to the model's message; the two effects are
                        // sent only when data.result is true.
                        val status = if (data.result) { MessageContent.Success } else { MessageContent.Error }
                        if (data.result) {
                            setEffect(ContentStateFactory(data, status))
                            setEffect(EmptyStateFactory(0))
                        }

                        updateState(MixedReducer(data, 0))
                    }
                    is Result.Error -> {
                        val e = result.exception
                        val message = errorMessageMapper.map(e)
                        // A failed call ends in CaptureStateLambda with the mapped error message.
                        updateState(CaptureStateLambda(message, 0))
                    }
                }
            }

        }
    }

    /** The reducers and effect builders of this package are plain function objects. */
    @Suppress("UNCHECKED_CAST")
    internal fun updateState(reducer: Any) {
        // The reducer is cast to a one-argument function, given the current state, and its result
        // cast back, so a reducer returning anything but a WithdrawState throws
        // ClassCastException.
        updateState(fun WithdrawState.(state: WithdrawState): WithdrawState = (reducer as (Any?) -> Any?)(state) as WithdrawState)
    }

    @Suppress("UNCHECKED_CAST")
    internal fun setEffect(builder: Any) {
        // The builder is called with no argument, and its result is cast to WithdrawSideEffect.
        setEffect(fun(): WithdrawSideEffect = (builder as () -> Any?)() as WithdrawSideEffect)
    }
}

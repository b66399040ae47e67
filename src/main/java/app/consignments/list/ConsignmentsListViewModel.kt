/*
 * Drives the consignment list screen: handleEvent turns each ConsignmentsListEvent into a state
 * update, a one-shot effect, an Android intent, or a flow collected in viewModelScope. A tab fetch
 * keeps the whole list in allConsignments and publishes only the part matching the search text, so
 * a query change refilters without a new request. The duty switch asks the server first and writes
 * the new flag to the stored user info only after success. The location tracker is created by
 * StartLocationService and stopped in onCleared only if it was created.
 */
package app.consignments.list

import android.content.Context
import veldetra.app.presentation.util.service.SyncLocationService
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.auth.AuthApi
import app.auth.RequestPermissionFirstTimeUseCase
import app.consignment.model.ConModel
import app.consignment.model.Geo2
import app.consignment.ui.ResetLambda
import app.domain.result.Result
import app.eta.dialPhoneNumber
import app.eta.openGeoLocation
import app.error.ErrorMessageMapper
import app.resources.StringResourceProvider
import consignments.ClearConsignmentsReducer
import consignments.CreateConsignmentNavigation
import consignments.EnableUserReducer
import consignments.ErrorSnackBarProvider
import consignments.GetConsignmentsListUseCase
import consignments.NavigateToDetailAction
import consignments.RetryErrorSnackBarProvider
import consignments.StateValueProvider
import consignments.UserEnableResponseReducer
import consignments.UserInfoReducer
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import location.LocationTracker
import usecase.DisableEnableUserUseCase
import usecase.FetchUserMainInfoUseCase
import usecase.UpdateUserMainInfoUseCase
import viewmodel.BaseViewModel2
import javax.inject.Inject

/** The sheet each tab (ConsListTab index) fetches through POST /{type}. */
val SHEET_TYPES = listOf("pickup_sheet", "runsheet", "return_sheet", "nsd_sheet")

/**
 * The consignments of [list] whose number or reference contains [query]; a blank query keeps all.
 */
fun filterConsignments(list: List<ConModel>, query: String): List<ConModel> {
    // Trimming lets " AB12 " match like "AB12", and a whitespace-only query counts as blank and
    // returns the list unchanged.
    val q = query.trim()
    if (q.isEmpty()) return list
    // For example, query "ab12" keeps consignmentNo "AB123"; a null reference fails the `== true`
    // test, so such a consignment is kept only when its number matches.
    return list.filter { it.consignmentNo.contains(q, ignoreCase = true) || it.reference?.contains(q, ignoreCase = true) == true }
}

/**
 * The consignment lists by tab (J8), search and barcode (J9), call/locate (J10), the duty switch
 * (J11) and arrival at origin (J12).
 */
@HiltViewModel
class ConsignmentsListViewModel @Inject constructor(
    @JvmField val getConsignmentsListUseCase: GetConsignmentsListUseCase,
    @JvmField val disableEnableUserUseCase: DisableEnableUserUseCase,
    @JvmField val fetchUserMainInfoUseCase: FetchUserMainInfoUseCase,
    val updateUserMainInfoUseCase: UpdateUserMainInfoUseCase,
    @JvmField val requestPermissionFirstTimeUseCase: RequestPermissionFirstTimeUseCase,
    val submitAroUseCase: AuthApi,
    val fetchLocationUseCase: dagger.Lazy<LocationTracker>,
    @JvmField val errorMessageMapper: ErrorMessageMapper,
    @JvmField val fetchStringResource: StringResourceProvider,
    @ApplicationContext private val context: Context,
) : BaseViewModel2<ConsignmentsListEvent, ConsignmentsListState, ConsignmentsListEffect>() {

    /**
     * Compose state, so a UI reading query recomposes when it changes; it lives outside
     * ConsignmentsListState.
     */
    private val queryState = mutableStateOf("")

    /** The search box text. */
    val query: State<String> get() = queryState

    /** The current tab's whole list; state.consList is it filtered by the query. */
    private var allConsignments: List<ConModel> = emptyList()

    /** Whether the list's tracker was started (StartLocationService); it stops with the view model. */
    private var trackerStarted = false

    /** The running tab fetch; the next FetchConsList cancels it, so the last tab asked for fills the list. */
    private var fetchJob: Job? = null

    /**
     * Queues OnInitScreen while the view model is built, so UserInfoReducer fills the state before
     * the screen sends anything.
     */
    init {
        setEvent(ConsignmentsListEvent.OnInitScreen)
    }

    /**
     * The switch starts off and the list empty until the init reducer and the first fetch replace
     * them.
     */
    override fun initialState() = ConsignmentsListState(
        isLoading = false,
        consList = emptyList(),
        error = "",
        createConVisible = false,
        userEnableState = UserEnableSwitchState(enable = false),
        submitLocationEnable = true,
        networkError = null,
    )

    /**
     * Changes only the text; the visible list is refiltered on OnSearchConQueryChange or on the
     * next successful fetch, which reads this value.
     */
    fun setQuery(query: String) {
        queryState.value = query
    }

    fun onEvent(event: ConsignmentsListEvent) = setEvent(event)

    /** The card's location button: index 0 the sender's, 1 the receiver's place (J10). */
    fun onContactClick(index: Int, consignment: ConModel) {
        // Any index other than 0 picks the receiver, so 1, 2 or -1 all open the receiver's place.
        val geo = (if (index == 0) consignment.sender else consignment.receiver).geo
        onEvent(ConsignmentsListEvent.OnLocationIconClick(Geo2(geo.lat, geo.lng)))
    }

    /**
     * Only builds the event; nothing happens until the caller passes it to onEvent.
     */
    fun callCustomer(phone: String): ConsignmentsListEvent = ConsignmentsListEvent.OnPhoneIconClick(phone)

    fun onConsignmentDetailClick(consignment: ConModel) {
        ResetLambda(this, consignment).invoke()
    }

    /** Applies a reducer written as a plain function of the state (the Java reducers). */
    fun setState(reducer: (Any?) -> Any?) = updateState { reducer(this) as ConsignmentsListState }

    /** Sends the effect the builder makes. */
    fun postAction(builder: () -> Any?) = setEffect { builder() as ConsignmentsListEffect }

    override fun handleEvent(event: ConsignmentsListEvent) {
        when (event) {
            ConsignmentsListEvent.OnInitScreen -> setState(UserInfoReducer(this))
            ConsignmentsListEvent.OnOpenBarcodeScanner -> setEffect { ConsignmentsListEffect.ShowBarcodeScanner }
            is ConsignmentsListEvent.OnSearchConQueryChange ->
                updateState { copy(consList = filterConsignments(allConsignments, event.query)) }
            is ConsignmentsListEvent.FetchConsList -> fetchConsignments(event.tabNumber)
            ConsignmentsListEvent.OnCreateConBtnClick -> postAction(CreateConsignmentNavigation())
            is ConsignmentsListEvent.OnConsignmentSelect -> postAction(NavigateToDetailAction(event))
            is ConsignmentsListEvent.OnPhoneIconClick -> context.dialPhoneNumber(event.phoneNumber)
            is ConsignmentsListEvent.OnLocationIconClick -> context.openGeoLocation(event.geo)
            // Clears the cached list too, so a search typed before the next tab loads cannot bring
            // back the previous tab's consignments.
            ConsignmentsListEvent.OnTabChange -> {
                allConsignments = emptyList()
                setState(ClearConsignmentsReducer())
            }
            ConsignmentsListEvent.OnArriveOriginBtnClick -> {
                // Runs in viewModelScope, so the arrival work is cancelled when the view model is
                // cleared.
                viewModelScope.launch { HandleEventsContinuation(this@ConsignmentsListViewModel).run() }
            }
            is ConsignmentsListEvent.OnSwitchEnableDisable -> disableEnableUser(event.enable)
            // The list's own tracker starts listening, so "Get origin" has a fix; the sync service
            // uploads the driver's location in the background.
            ConsignmentsListEvent.StartLocationService -> {
                // get() on the dagger.Lazy creates the tracker on its first call, and the flag
                // tells onCleared there is one to stop.
                fetchLocationUseCase.get(); trackerStarted = true
                SyncLocationService.start(context)
            }
            // Stops only the sync service; the list's tracker keeps running until onCleared.
            ConsignmentsListEvent.StopLocationService -> SyncLocationService.stop(context)
        }
    }

    override fun onCleared() {
        // The guard keeps onCleared from creating a tracker through Lazy.get() just to stop it.
        if (trackerStarted) fetchLocationUseCase.get().stopUpdates()
        super.onCleared()
    }

    private fun fetchConsignments(tab: Int) {
        // Cancelling the earlier collection means a slow tab 0 result cannot overwrite tab 1 when
        // the tabs are switched quickly.
        fetchJob?.cancel()
        // The tab number indexes SHEET_TYPES, so only 0 to 3 are valid; 4 throws
        // IndexOutOfBoundsException before any request is made.
        fetchJob = getConsignmentsListUseCase(SHEET_TYPES[tab]).onEach { result ->
            when (result) {
                // Clears a previous network error while the new request runs.
                Result.Loading -> updateState { copy(isLoading = true, networkError = null) }
                is Result.Success -> {
                    // A missing cons list is treated as an empty one.
                    allConsignments = result.data.objects.cons.orEmpty()
                    updateState {
                        // Reapplies the current search text, so a query typed during loading still
                        // filters the new list.
                        copy(isLoading = false, consList = filterConsignments(allConsignments, queryState.value), error = "")
                    }
                }
                is Result.Error -> {
                    // Drops the cached list, so a later search cannot show consignments from the
                    // failed tab.
                    allConsignments = emptyList()
                    val message = errorMessageMapper.map(result.exception)
                    setState(ClearConsignmentsReducer())
                    // The mapped message goes into both error and networkError and is set after
                    // the clearing reducer, then also shown as a snackbar.
                    updateState { copy(error = message, networkError = message) }
                    postAction(ErrorSnackBarProvider(this@ConsignmentsListViewModel, message))
                }
            }
        }.launchIn(viewModelScope)
    }

    /** Asks the server to put the driver on duty (true) or off duty; a failure can be retried. */
    fun disableEnableUser(enable: Boolean) {
        // The user number is read once per toggle from the stored user info.
        val userNo = fetchUserMainInfoUseCase().userNo
        disableEnableUserUseCase(enable, userNo).onEach { result ->
            when (result) {
                // Loading marks only the switch as busy and leaves the list's isLoading untouched.
                Result.Loading -> updateState { copy(userEnableState = userEnableState.copy(isLoading = true)) }
                is Result.Success -> if (result.data.result) {
                    // The server accepted the change, so the stored user info is saved with the
                    // new flag before the switch state is updated.
                    updateUserMainInfoUseCase(fetchUserMainInfoUseCase().copy(isUserEnable = enable))
                    setState(EnableUserReducer(enable))
                } else {
                    // The server answered but did not accept the change: the state comes from its
                    // response, and StateValueProvider builds the effect from it.
                    setState(UserEnableResponseReducer(result.data, enable))
                    postAction(StateValueProvider(result.data, 0))
                }
                is Result.Error -> {
                    // Reapplies UserInfoReducer, the same one used at init, then offers a retry
                    // snackbar that carries enable so a retry asks for the same state.
                    setState(UserInfoReducer(this@ConsignmentsListViewModel))
                    postAction(RetryErrorSnackBarProvider(errorMessageMapper.map(result.exception), this@ConsignmentsListViewModel, enable))
                }
            }
        }.launchIn(viewModelScope)
    }
}

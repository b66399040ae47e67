package app.consignment.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.camera.BarcodeScannerScreen
import app.consignments.list.ConsignmentsListEffect
import app.consignments.list.ConsignmentsListEvent
import app.consignments.list.ConsignmentsListState
import app.consignments.list.ConsignmentsListViewModel
import app.location.GpsEnableChecker
import app.location.LocationDisabledCard
import app.permission.PermissionType
import app.permission.RequestPermission
import app.snackbar.SnackBarUtil
import app.snackbar.showSnackBar
import app.ui.components.styledText
import app.util.LocationUtils
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import navigation.Screen
import ui.theme.AppColors
import ui.theme.AppTypography
import veldetra.app.driver.R

// The consignments list screen (J8-J12). The decompiled lambdas beside this file call these
// functions by name: ScreenRefreshContent -> LocationPermissionGate, RefreshContent/DialogContent ->
// ScreenContent, SettingsLambda -> PagedConsignmentsList, RefreshLambda -> ConsignmentsListContainer,
// BarcodeButtonLambda -> ConsListBody, ModifierLambda -> SearchBar, ContentWithModifierLambda ->
// EmptyState, ResultLambda -> InactiveWarning, FlagsContent -> LocationPermissionPrompt,
// CallbackLambda -> ActionButtons.

/**
 * Asks for location, then camera, then (API 33+) notifications, each through RequestPermission,
 * before the list is shown (the path CameraPermissionLambda -> NotificationPermissionContent ->
 * HostLambda -> DialogContent -> ScreenContent takes). A refusal is remembered, so the next time the
 * settings dialog is offered instead of the system prompt.
 */
@Composable
fun LocationPermissionGate(
    listViewModel: ConsignmentsListViewModel,
    actions: SnackBarUtil,
    onNavigate: (String) -> Unit,
) {
    PermissionStep(listViewModel, PermissionType.LOCATION) {
        PermissionStep(listViewModel, PermissionType.CAMERA) {
            if (Build.VERSION.SDK_INT >= 33) {
                PermissionStep(listViewModel, PermissionType.NOTIFICATION) {
                    ScreenContent(listViewModel, actions, onNavigate)
                }
            } else {
                ScreenContent(listViewModel, actions, onNavigate)
            }
        }
    }
}

@Composable
private fun PermissionStep(viewModel: ConsignmentsListViewModel, type: PermissionType, content: @Composable () -> Unit) {
    val permissions = viewModel.requestPermissionFirstTimeUseCase
    RequestPermission(
        content = content,
        flag = permissions.hasPermission(type.permissionName),
        onDenySelected = remember(viewModel, type) { { permissions.setRequested(type.permissionName); Unit } },
        permissionType = type,
    )
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ScreenContent(viewModel: ConsignmentsListViewModel, snackBarUtil: SnackBarUtil, onNavigate: (String) -> Unit) {
    val pagerState = rememberPagerState()
    // Location is granted by now: on duty, start the tracker that arrival at origin reads and the
    // location sync; the duty switch going off stops the sync.
    val onDuty = viewModel.state.value.userEnableState.enable
    LaunchedEffect(viewModel, onDuty) {
        viewModel.setEvent(if (onDuty) ConsignmentsListEvent.StartLocationService else ConsignmentsListEvent.StopLocationService)
    }
    // With GPS off the location card (and its settings button) stands in for the list until GPS is on.
    val context = LocalContext.current
    val gpsOn = remember { mutableStateOf(LocationUtils.isGpsEnabled(context)) }
    LaunchedEffect(Unit) { GpsEnableChecker(this, context, gpsOn) }
    if (gpsOn.value) PagedConsignmentsList(viewModel, pagerState, snackBarUtil, onNavigate)
    else Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) { LocationDisabledCard() }
}

/**
 * The header (search, duty switch), the tabs with their pages, the effects (navigation, snackbar,
 * scanner) and the refreshes: first composition, tab change, ON_START and the foreground-pickup
 * broadcast.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagedConsignmentsList(
    viewModel: ConsignmentsListViewModel,
    pagerState: PagerState,
    snackBarUtil: SnackBarUtil,
    onNavigate: (String) -> Unit,
) {
    val state by viewModel.state
    val scope = rememberCoroutineScope()
    val visibleState = remember { mutableStateOf(false) }
    val showScanner = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    DisposableEffect(viewModel, lifecycleOwner) {
        ReceiverRegistrationEffect(this, context, lifecycleOwner, scope, viewModel, pagerState, visibleState)
    }
    LaunchedEffect(viewModel) { InitialEffect(scope, viewModel, pagerState).invoke() }
    LaunchedEffect(viewModel, pagerState) {
        snapshotFlow { pagerState.currentPage }.drop(1).collect { page ->
            viewModel.setEvent(ConsignmentsListEvent.OnTabChange)
            NavigateAction(viewModel, page).invoke()
        }
    }
    LaunchedEffect(viewModel) {
        viewModel.readOnlyEffects.collect { effect ->
            when (effect) {
                is ConsignmentsListEffect.Navigation.NavigateToConsignmentDetail ->
                    onNavigate(Screen.ConsignmentDetailScreen.route + "/" + effect.cn)
                // No create-consignment screen exists in the app.
                ConsignmentsListEffect.Navigation.NavigateToCreateConsignment -> Unit
                ConsignmentsListEffect.ShowBarcodeScanner -> showScanner.value = true
                is ConsignmentsListEffect.ShowSnackBar ->
                    snackBarUtil.showSnackBar(effect.message, effect.snackBarType, effect.actionLabel, effect.onActionClick)
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ConsignmentsListContainer(viewModel)
            ConsignmentScreen(pagerState, viewModel, state, scope, visibleState)
        }
        if (showScanner.value) {
            val onBarcode = remember(viewModel) { ActionLambda(viewModel, visibleState) }
            BarcodeScannerScreen(
                modifier = Modifier.fillMaxSize().background(Color.Black),
                onCloseScanner = { showScanner.value = false },
                onCaptureBarcode = { code ->
                    showScanner.value = false
                    onBarcode(code)
                },
            )
        }
    }
}

/** Search box and duty switch, with the off-duty warning below them. */
@Composable
fun ConsignmentsListContainer(viewModel: ConsignmentsListViewModel) {
    val state by viewModel.state
    val onSwitch = remember(viewModel) { BooleanLambda(viewModel) }
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.weight(1f)) { SearchBar(viewModel) }
            Switch(
                checked = state.userEnableState.enable,
                onCheckedChange = { onSwitch.invoke(it) },
                enabled = !state.userEnableState.isLoading,
                modifier = Modifier.padding(start = 8.dp),
            )
        }
        if (!state.userEnableState.enable) InactiveWarning()
    }
}

/** Search by consignment number: barcode icon opens the scanner, the clear icon empties the query. */
@Composable
fun SearchBar(viewModel: ConsignmentsListViewModel) {
    val query by viewModel.query
    val onChange = remember(viewModel) { InputChangeHandler(viewModel) }
    OutlinedTextField(
        value = query,
        onValueChange = { onChange.invoke(it) },
        modifier = Modifier.fillMaxWidth(),
        textStyle = AppTypography.bodyTextStyle,
        placeholder = { Text(stringResource(R.string.searchConsignmentHint), style = AppTypography.captionTextStyle) },
        leadingIcon = { BarcodeIcon { viewModel.onEvent(ConsignmentsListEvent.OnOpenBarcodeScanner) } },
        trailingIcon = if (query.isNotEmpty()) {
            { ClickableIcon(Icons.Filled.Close, remember(viewModel) { ClearLambda(viewModel, 0) }) }
        } else null,
        singleLine = true,
    )
}

/** One tab's page: a spinner while loading, the empty state, or the consignment cards. */
@Composable
fun ConsListBody(consView: ConsignmentsListViewModel, page: Int) {
    val state by consView.state
    when {
        state.isLoading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        state.consList.isEmpty() -> EmptyState(consView, Modifier.fillMaxSize())
        else -> LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            items(state.consList, key = { it.consignmentNo }) { consignment ->
                ConsignmentsList(consView, consignment)
            }
        }
    }
}

/** Shown when the tab has no consignments (or none match the search); the error text if the fetch failed. */
@Composable
fun EmptyState(viewModel: ConsignmentsListViewModel, modifier: Modifier) {
    val state by viewModel.state
    Box(modifier = modifier.padding(24.dp), contentAlignment = Alignment.Center) {
        styledText(
            text = state.error.ifEmpty { stringResource(R.string.consignmentNotFound) },
            style = AppTypography.bodyTextStyle,
        )
    }
}

/** The off-duty banner. */
@Composable
fun InactiveWarning() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)
            .background(Color(0xFFFDECEA), RoundedCornerShape(4.dp)).padding(8.dp),
    ) {
        styledText(
            text = stringResource(R.string.inactiveWarning),
            style = AppTypography.captionTextStyle.copy(color = Color(0xFFD32F2F)),
        )
    }
}

/** The location-permission icon with its warning; isFirstUse picks the first-time wording. */
@Composable
fun LocationPermissionPrompt(isFirstUse: Boolean) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        ComposableSingletons.permissionIcon.invoke(currentComposer, 0)
        styledText(
            text = stringResource(if (isFirstUse) R.string.locationPermissionDeniedWarning else R.string.locationDisabledWarning),
            style = AppTypography.bodyTextStyle,
        )
    }
}

/** The panel the FAB opens: arrival at origin, barcode scan, close. */
@Composable
fun ActionButtons(onVisible: () -> Any?, onHidden: () -> Any?, onReset: () -> Any?) {
    Card(shape = RoundedCornerShape(8.dp)) {
        Column(modifier = Modifier.padding(8.dp), horizontalAlignment = Alignment.Start) {
            Box(modifier = Modifier.clickable { onHidden() }.padding(vertical = 6.dp)) {
                ComposableSingletons.originTitle.invoke(currentComposer, 0)
            }
            Row(
                modifier = Modifier.clickable { onVisible() }.padding(horizontal = 15.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painterResource(R.drawable.barcode_ic), null, Modifier.size(25.dp), tint = Color.Black)
            }
            IconButton(onClick = { onReset() }) { Icon(Icons.Filled.Close, stringResource(R.string.close)) }
        }
    }
}

@Composable
internal fun FabIcon() {
    Icon(Icons.Filled.MoreVert, null)
}

/** The FAB opens the panel only while an arrival may be reported (EnableFlagAction). */
internal fun FabClickAction(state: ConsignmentsListState, visibleState: MutableState<Boolean>): () -> Unit {
    val action = EnableFlagAction(state, visibleState)
    return { action.invoke() }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun ConsignmentTabs(pagerState: PagerState, scope: CoroutineScope) {
    TabsContent(pagerState, scope).invoke(currentComposer, 0)
}

/** Moves the pager (tab click, first composition, foreground-pickup broadcast). */
@OptIn(ExperimentalPagerApi::class)
fun scrollToPage(scope: CoroutineScope, pagerState: PagerState, page: Int) {
    scope.launch { pagerState.animateScrollToPage(page) }
}

/** One tab of the row (TabsContent). */
@Composable
fun ConsTab(selected: Boolean, onClick: () -> Any?, text: @Composable () -> Unit) {
    Tab(selected = selected, onClick = { onClick() }, text = text)
}

/** A tab's title (TabTitleContent). */
@Composable
fun TabTitle(tab: ConsListTab) {
    styledText(
        text = stringResource(tab.titleRes),
        style = AppTypography.captionTextStyle.copy(color = AppColors.tabTextColor, fontSize = 11.sp),
    )
}

/** ComposableSingletons.permissionIcon (LocationPermissionContent). */
@Composable
fun PermissionIcon() {
    Icon(painterResource(R.drawable.location_permission_icon), null, Modifier.size(40.dp).padding(5.dp), tint = Color.Black)
}

/** ComposableSingletons.originTitle (OriginTextContent). */
@Composable
fun OriginTitle() {
    styledText(
        modifier = Modifier.padding(start = 15.dp, end = 15.dp),
        text = stringResource(R.string.getOrigin),
        style = AppTypography.bodyTextStyle,
    )
}

/** The search bar's barcode icon (SwitchLambda). */
@Composable
fun BarcodeIcon(onClick: () -> Any?) {
    Icon(painterResource(R.drawable.barcode_ic), null, Modifier.size(25.dp).clickable { onClick() }, tint = Color.Black)
}

/** A clickable vector icon (ContentLambda: the search bar's clear icon). */
@Composable
fun ClickableIcon(icon: ImageVector, onClick: () -> Any?) {
    Icon(icon, null, Modifier.clickable { onClick() })
}

/** On a foreground pickup: back to the pickup sheet and fetch it again. */
@OptIn(ExperimentalPagerApi::class)
class ReceiverCallback(
    private val scope: CoroutineScope,
    private val viewModel: ConsignmentsListViewModel,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        scrollToPage(scope, pagerState, ConsListTab.PICKUP_SHEET.index)
        viewModel.setEvent(ConsignmentsListEvent.FetchConsList(ConsListTab.PICKUP_SHEET.index))
    }
}


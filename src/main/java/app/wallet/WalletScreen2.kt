/*
 * Renders the wallet screen and switches between two views based on state.showCalendar: a
 * full-screen date range picker, or the wallet view. The wallet view shows a balance panel with a
 * withdraw button, a history heading, a year and range selector, a status filter and the
 * withdrawal list, with a request card laid over the list's bottom edge. The selected range is
 * read from viewModel.selectedDate on every recomposition. The picker, the selector and the filter
 * report user actions back to the view model. Side-effect collection, the launch call and
 * back-press handling sit outside the branch, so they stay active in both views.
 */
package app.wallet

import android.app.Activity
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.snackbar.SnackBarUtil
import app.wallet.state.WalletViewModel
import app.calendar.DateRangePicker
import app.ui.components.styledText
import app.ui.compose.YearDatePicker
import app.ui.compose.StatusFilter
import app.ui.toolbar.AppToolbar
import veldetra.app.driver.R
import wallet.screen.WithdrawState
import wallet.screen.WithdrawSideEffect
import ui.theme.AppTypography
import ui.theme.AppColors

@Composable
internal fun WalletScreen2(
    state: WithdrawState,
    viewModel: WalletViewModel,
    onNavigate: (WithdrawSideEffect.Navigation) -> Unit,
    router: SnackBarUtil,
    scaffoldState: MutableState<Boolean>,
) {
    val walletState = state
    if (walletState.showCalendar) {
        // The range is a pair whose first and second are the start and end dates; the picker gets
        // it as its current value.
        val selectedDate = viewModel.selectedDate.value

        DateRangePicker(
            data = selectedDate,
            calendarAction = viewModel::onDateSelected,
            dispatchAction = viewModel::onCalendarClosed,
        )
    } else {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Toolbar
            AppToolbar(
                title = stringResource(R.string.wallet),
                showActions = false,
                onBack = { viewModel.onBack() },
            )

            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    // The amount is stored as text, so a missing wallet, a missing amount or text
                    // that is not a whole number all show a balance of 0. For example, "1500"
                    // becomes 1500, but "1500.5" or "1,500" becomes 0.
                    val balance = walletState.wallet?.amount?.toLongOrNull() ?: 0L
                    WalletWithdrawPanel(
                        balance = balance,
                        onWithdrawClicked = { viewModel.onWithdrawClicked() },
                        modifier = Modifier,
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.align(Alignment.End).wrapContentWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                }
                styledText(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(R.string.withdrawHistory),
                    style = AppTypography.BodyGiant.copy(
                        color = AppColors.TextPrimary,
                        fontSize = 24.sp,
                    ),
                )

                // The year comes from the end of the range, so a range from 28 December to 3
                // January shows the later year.
                val year = viewModel.selectedDate.value.second.year.toString()
                val selectedInterval = viewModel.selectedDate.value
                val start = selectedInterval.first
                val end = selectedInterval.second
                // Label of the selected range; the month is written once when both ends share it
                var dateRangeText = "${start.day} ${start.month.title}"
                val endText = "${end.day} ${end.month.title}"
                // When start equals end, the label stays as the single day and month. Otherwise, a
                // range in one month shares its month, for example 3 to 17 gives "3 <separator> 17
                // <month>", while a range across months joins both full labels.
                if (start != end) {
                    dateRangeText = if (start.month.number == end.month.number) {
                        "${start.day} \u062a\u0627 ${end.day} ${start.month.title}"
                    } else {
                        "$dateRangeText \u062a\u0627 $endText"
                    }
                }
                YearDatePicker(
                    year = year,
                    dateText = dateRangeText,
                    onSelectClicked = { viewModel.onCalendarClicked() },
                )
                Spacer(modifier = Modifier.height(6.dp))
                StatusFilter(
                    selected = walletState.filterStatus,
                    onSelected = { viewModel.onFilterSelected(it) },
                )
                Spacer(modifier = Modifier.height(4.dp))
                HorizontalDivider(
                    modifier = Modifier.padding(start = 8.5.dp, top = 8.dp, end = 8.5.dp),
                    thickness = 1.dp,
                    color = AppColors.Divider,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // weight(1f) gives this box whatever height the column has left after the header
                // rows above it.
                Box(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                ) {
                    WithdrawalList(
                        withdrawals = walletState.withdrawalTransactions,
                        viewModel = viewModel,
                        modifier = Modifier.fillMaxSize(),
                    )
                    // This box is declared after the list inside the same Box, so the request card
                    // is drawn on top of the list's bottom area instead of below it.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 16.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Card(
                            shape = RoundedCornerShape(12),
                            colors = CardDefaults.cardColors(containerColor = Color.White),
                            elevation = CardDefaults.cardElevation(defaultElevation = 0.6.dp),
                        ) {
                            WithdrawRequestContent(
                                state = walletState,
                                viewModel = viewModel,
                            )
                        }
                    }
                }
            }
        }
    }
    // The key is a constant, so collection starts once when the screen enters composition and is
    // not restarted on recomposition or when the view switches to or from the calendar.
    LaunchedEffect("viewModel_SideEffect") {
        collectWalletEffects(
            viewModel = viewModel,
            onNavigate = onNavigate,
            router = router,
            scaffoldState = scaffoldState,
        )
    }

    // This runs once per entry into composition with the Unit key.
    LaunchedEffect(Unit) {
        viewModel.onScreenLaunched()
    }

    // Starting from 0 means the first back press after composition always shows the toast.
    var lastBackPressTime by remember { mutableLongStateOf(0L) }
    val context = LocalContext.current
    // The message is resolved once and kept across recompositions, so the back handler doesn't
    // look it up on each press.
    val exitMessage = remember { context.getString(R.string.ExitOfScreenToastMessage) }

    // This handler sits outside the calendar branch, so it also catches back presses while the
    // date picker is shown.
    BackHandler(enabled = true) {
        val now = System.currentTimeMillis()
        // A second press within 2000 ms of the last recorded press closes the activity. For
        // example, if a press at 10,000 ms records the time, a press at 11,500 ms (a 1,500 ms gap)
        // finishes the activity. A press at 12,500 ms instead shows the toast again and records
        // the new time. If the context is not an Activity, the second press does nothing.
        if (now - lastBackPressTime < 2000) {
            (context as? Activity)?.finish()
        } else {
            // Only presses that show the toast update the stored time, so the 2-second window is
            // always measured from the last toast.
            lastBackPressTime = now
            Toast
                .makeText(
                    context,
                    exitMessage,
                    Toast.LENGTH_SHORT,
                ).show()
        }
    }
}

/*
 * Draws the wallet's transaction list and its withdraw form, and connects both to
 * `WalletViewModel`. The list shows shimmer rows while loading, then either an empty message or a
 * lazy list, each supporting pull-to-refresh. The form sends each user action to the view model as
 * a `WithdrawEvent`. Results come back through `walletVm.state`, and reading that state during
 * composition triggers redraws. `WalletScreen` also collects one-off side effects for navigation,
 * snackbars and dialog visibility. `WalletScreen`, the dialog and `WithdrawForm` all reuse one
 * private `WalletCardContent` and differ only in what closing does.
 */
package app.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.shimmerBrush
import app.ui.components.styledText
import app.wallet.state.WalletViewModel
import veldetra.app.driver.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import app.snackbar.SnackBarUtil
import app.ui.components.AppText
import app.ui.components.AppTextField
import app.ui.compose.TransactionItem
import app.ui.snackbar.showSnackBarWithShortDuration
import ui.theme.AppTypography
import ui.theme.GradientStart
import app.util.formatAmount
import wallet.screen.WithdrawSideEffect
import wallet.screen.WithdrawState
import wallet.screen.WithdrawEvent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Error
import androidx.compose.ui.window.Dialog

/**
 * `animation` chooses between placeholders and real content. When it is false,
 * `state.transactions` decides between the empty message and the list.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showWallet(animation: Boolean, walletVm: WalletViewModel, modifier: Modifier) {
    val state by walletVm.state
    val list = state.transactions

    if (animation) {
        // Placeholder rows while the transactions are loading
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(Modifier.fillMaxSize()) {
                // Six fixed 55 dp shimmer bars separated by 16 dp spacers stand in for rows while
                // loading.
                repeat(6) {
                    Spacer(Modifier.size(16.dp))
                    Row(
                        Modifier.fillMaxWidth().height(55.dp)
                            .background(shimmerBrush(), RoundedCornerShape(6.dp))
                    ) {}
                }
            }
        }
    } else {
        val isRefreshing = remember { mutableStateOf(false) }
        // A pull sends `OnRefreshTransactions`, and the indicator shows whatever
        // `isRefreshing.value` currently holds. The same state object serves both branches below.
        val pullRefreshState = rememberPullRefreshState(isRefreshing.value, { walletVm.setEvent(WithdrawEvent.OnRefreshTransactions) })
        if (list.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // `pullRefresh` reacts to nested scroll events, so the empty column is made
                // vertically scrollable for a drag to reach it.
                Column(
                    Modifier.fillMaxSize().pullRefresh(pullRefreshState).verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center
                ) {
                    styledText(
                        text = stringResource(R.string.emptyTransaction),
                        modifier = Modifier.fillMaxSize(),
                        textAlign = TextAlign.Center
                    )
                }
                // The indicator is declared after the content inside the `Box`, so it draws on
                // top, pinned to the top centre.
                PullRefreshIndicator(isRefreshing.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
            }
        } else {
            Box(Modifier.fillMaxSize()) {
                // The 80 dp bottom padding leaves empty space after the last transaction, and
                // items are spaced 2 dp apart.
                LazyColumn(
                    modifier = modifier.fillMaxSize().pullRefresh(pullRefreshState),
                    contentPadding = PaddingValues(bottom = 80.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    items(list) { transaction ->
                        TransactionItem(transaction)
                    }
                }
                PullRefreshIndicator(isRefreshing.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
            }
        }
    }

}


/**
 * Shows the balance via `toString()` without grouping, so 1500000 appears as "1500000", on a
 * gradient from `GradientStart` to the theme's primary colour. A button forwards taps to
 * `onWithdrawClicked`.
 */
@Composable
fun WalletWithdrawPanel(
	balance: Long,
	onWithdrawClicked: () -> Unit,
	modifier: Modifier = Modifier,
) {
	val brush = Brush.horizontalGradient(
		listOf(GradientStart, MaterialTheme.colorScheme.primary),
	)

	Card(
		modifier = modifier.fillMaxWidth(),
		shape = RoundedCornerShape(16.dp),
		elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
	) {
		Column(
			modifier = Modifier
				.background(brush)
				.padding(16.dp),
		) {
			Text(balance.toString())

			Button(onClick = onWithdrawClicked) {
				Text("withdraw")
			}
		}
	}
}

@Composable
fun WalletScreen(
	walletVm: WalletViewModel,
	snackBarUtil: SnackBarUtil,
	onNavigate: (WithdrawSideEffect.Navigation) -> Unit,
) {
	// Reading `.value` here subscribes this composable, so every new `WithdrawState` from the view
	// model recomposes the form.
	val state: WithdrawState = walletVm.state.value
	// This flag changes only through `ShowWithdrawDialog` effects and the dialog's own dismiss.
	// `remember` keeps it across recompositions but not across recreation of the composition.
	var showDialog by remember { mutableStateOf(false) }

	Surface(modifier = Modifier.fillMaxSize()) {
		Column(
			verticalArrangement = Arrangement.Center,
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			WalletCardContent(
				uiState = state,
				errorMessage = state.errorMessage.orEmpty(),
				onCloseClick = {
					walletVm.setEvent(WithdrawEvent.OnCancelWithdrawIconClick)
				},
				walletVm = walletVm,
				enabled = state.isButtonEnabled,
				balance = state.availableBalance,
				amountText = state.withdrawAmount,
				textFieldColors = TextFieldDefaults.colors(),
				textColor = Color(0xFFEF5350),
			)
		}

		// Keyed on the view model and its effect stream, so collection restarts only if either
		// changes. Each effect type is handled by forwarding it to a callback, a snackbar or the
		// dialog flag.
		LaunchedEffect(walletVm, walletVm.readOnlyEffects) {

			walletVm.readOnlyEffects.collect {
				when (it) {
					is WithdrawSideEffect.Navigation -> {
						onNavigate(it)
					}

					is WithdrawSideEffect.ShowSnackBar -> {
						snackBarUtil.showSnackBarWithShortDuration(
							message = it.message,
							snackBarType = it.snackBarType,
							actionLabel = it.actionLabel,
							onActionClick = it.onActionClick,
							duration = SnackbarDuration.Short,
						)
					}

					is WithdrawSideEffect.ShowWithdrawDialog -> {
						// The effect carries the target visibility: true opens the dialog and
						// false closes it.
						showDialog = it.isDialogVisible
					}
				}
			}
		}

		// Sends `OnInitScreen` once per view model instance, because the key changes only when
		// `walletVm` does.
		LaunchedEffect(walletVm) {

			walletVm.setEvent(WithdrawEvent.OnInitScreen)
		}
	}

	// Dismissing only clears the local flag; no event reaches the view model.
	if (showDialog) {
		WithdrawDialog(
			viewModel = walletVm,
			onDismiss = {
				showDialog = false
			},
		)
	}
}


/**
 * A form that holds no state of its own. Every value arrives as a parameter and every action
 * leaves as a `walletVm` event or `onCloseClick`. `uiState` is used only for the button's loading
 * spinner.
 */
@Composable
private fun WalletCardContent(
	uiState: WithdrawState,
	errorMessage: String,
	balance: Long,
	amountText: String,
	enabled: Boolean,
	textColor: Color,
	walletVm: WalletViewModel,
	onCloseClick: () -> Unit,
	textFieldColors: TextFieldColors,
) {
	Column( modifier = Modifier
		.padding(20.dp)
		.fillMaxWidth(),
	) {
		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically,
		) {
			// The padding is applied before `clickable`, so the tap area is the inner 24 dp square
			// rather than the full 32 dp.
			Icon(
				imageVector = Icons.Filled.Close,
				contentDescription = null,
				modifier = Modifier
					.size(32.dp)
					.padding(4.dp)
					.clickable { onCloseClick() },
			)
			Spacer(modifier = Modifier.width(4.dp))
			AppText(
				modifier = Modifier.padding(top = 4.dp),
				text = stringResource(R.string.close),
				style = AppTypography.bodyText,
			)
		}

		Spacer(modifier = Modifier.height(16.dp))

		// BALANCE
		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.SpaceBetween,
		) {
			AppText(
				modifier = Modifier.weight(1f),
				text = stringResource(R.string.availableBalance),
				style = AppTypography.bodyText.copy(fontSize = 16.sp),
				textAlign = TextAlign.Start,
			)
			// Each label takes half the row's width, with the balance right-aligned in its half.
			AppText(
				modifier = Modifier.weight(1f),
				text = formatAmount(balance.toString()),
				style = AppTypography.bodyText.copy(fontSize = 20.sp),
				textAlign = TextAlign.End,
			)
		}

		Spacer(modifier = Modifier.height(16.dp))

		Divider(
			color = Color.Black,
			thickness = 1.dp,
		)

		Spacer(modifier = Modifier.height(16.dp))

		// AMOUNT ENTRY
		Box(modifier = Modifier.fillMaxWidth()) {
			// The field displays `amountText` from state, and each keystroke only sends
			// `OnAmountChanged`. What the field ends up showing is therefore decided by the view
			// model's next state. A numeric keypad and an 18-character cap limit the input.
			AppTextField(
				modifier = Modifier.fillMaxWidth(),
				value = amountText,
				onValueChange = {
					walletVm.setEvent(WithdrawEvent.OnAmountChanged(it))
				},
				fontSize = 20.sp,
				textAlign = TextAlign.Center,
				placeholder = {
					AppText(text = "0")
				},
				maxLines = 1,
				maxLength = 18,
				singleLine = true,
				colors = textFieldColors,
				keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
			)

			// Currency label drawn over the end of the amount field
			Row(
				modifier = Modifier.matchParentSize(),
				verticalAlignment = Alignment.CenterVertically,
			) {
				// The weighted spacer pushes the currency label to the field's end. The overlay is
				// sized to the field by `matchParentSize`.
				Spacer(modifier = Modifier.weight(1f))
				// The label is hidden when the field is empty, so the "0" placeholder appears
				// alone. It turns `textColor` whenever an error message exists.
				if (amountText.isNotEmpty()) {
					AppText(
						modifier = Modifier.padding(end = 16.dp),
						text = stringResource(R.string.Rial),
						style = AppTypography.bodyText.copy(
							color = if (errorMessage.isNotEmpty()) textColor else Color.Black,
							fontSize = 20.sp,
						),
					)
				}
			}
		}

		// ERROR MESSAGE - si existe
		if (errorMessage.isNotEmpty()) {
			// The error branch adds 4 dp, the row and 6 dp; the other branch reserves a flat 20 dp
			// before the button.
			Spacer(modifier = Modifier.height(4.dp))
			Row(
				modifier = Modifier
					.fillMaxWidth()
					.padding(top = 4.dp),
				verticalAlignment = Alignment.CenterVertically,
			) {
				Icon(
					imageVector = Icons.Filled.Error,
					contentDescription = null,
					modifier = Modifier.size(18.dp),
					tint = Color(0xFFD32F2F),
				)
				Spacer(modifier = Modifier.width(6.dp))
				AppText(
					text = errorMessage,
					style = AppTypography.captionText.copy(
						color = Color(0xFFD32F2F),
						fontSize = 15.sp,
					),
				)
			}
			Spacer(modifier = Modifier.height(6.dp))
		} else {
			Spacer(modifier = Modifier.height(20.dp))
		}

		// WITHDRAW BUTTON
		Button(
			onClick = {
				if (enabled) {
					// The submit event is sent only when `enabled` is true, repeating the check
					// the `Button` itself makes.
					walletVm.setEvent(WithdrawEvent.OnSubmitWithdrawBtnClick)
				}
			},
			modifier = Modifier
				.fillMaxWidth()
				.height(50.dp),
			enabled = enabled,
			shape = RoundedCornerShape(12.dp),
		) {
			WithdrawButtonContent(uiState)
		}
	}
}


@Composable
private fun WithdrawButtonContent(uiState: WithdrawState) {
	// While a withdrawal is loading, a 22 dp spinner replaces the label. The button's enabled
	// state still follows `isButtonEnabled`.
	if (uiState.isWithdrawLoading) {
		CircularProgressIndicator(
			modifier = Modifier.size(22.dp),
			strokeWidth = 2.dp,
		)
	} else {
		AppText(text = stringResource(R.string.withdraw))
	}
}


/** The withdraw form in a dialog, opened by ShowWithdrawDialog(true) and closed after a withdrawal. */
@Composable
private fun WithdrawDialog(viewModel: WalletViewModel, onDismiss: () -> Unit) {
	val state = viewModel.state.value
	// A tap outside the dialog and the form's close icon both call `onDismiss`.
	Dialog(onDismissRequest = onDismiss) {
		Surface(shape = RoundedCornerShape(16.dp)) {
			WalletCardContent(
				uiState = state,
				errorMessage = state.errorMessage.orEmpty(),
				onCloseClick = onDismiss,
				walletVm = viewModel,
				enabled = state.isButtonEnabled,
				balance = state.availableBalance,
				amountText = state.withdrawAmount,
				textFieldColors = TextFieldDefaults.colors(),
				textColor = Color(0xFFEF5350),
			)
		}
	}
}


/** The withdraw form (balance, amount, errors, submit) for the wallet screen's request card. */
@Composable
fun WithdrawForm(viewModel: WalletViewModel) {
	// Closing sends `OnCancelWithdrawIconClick` to the view model, as `WalletScreen` does, rather
	// than hiding anything locally.
	val state = viewModel.state.value
	WalletCardContent(
		uiState = state,
		errorMessage = state.errorMessage.orEmpty(),
		onCloseClick = { viewModel.setEvent(WithdrawEvent.OnCancelWithdrawIconClick) },
		walletVm = viewModel,
		enabled = state.isButtonEnabled,
		balance = state.availableBalance,
		amountText = state.withdrawAmount,
		textFieldColors = TextFieldDefaults.colors(),
		textColor = Color(0xFFEF5350),
	)
}

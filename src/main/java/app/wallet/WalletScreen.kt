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

/**
 * Shows placeholder rows while animation is true. Otherwise it shows either an empty-state message
 * or the transaction list, and both of those can be refreshed by pulling down.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showWallet(animation: Boolean, walletVm: WalletViewModel, modifier: Modifier) {
    val state by walletVm.state
    val list = state.visibleTransactionsList

    if (animation) {
        // Placeholder rows while the transactions are loading
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(Modifier.fillMaxSize()) {
                // Six fixed rows, each a 16dp gap plus a 55dp bar, so about 426dp of placeholder
                // whatever the list size.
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
        // Remembered so the flag survives recomposition; the indicators below read it to decide
        // whether to show the spinner.
        val isRefreshing = remember { mutableStateOf(false) }
        // A pull past the threshold calls walletVm.refresh().
        val pullRefreshState = rememberPullRefreshState(isRefreshing.value, { walletVm.refresh() })
        if (list.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // verticalScroll makes this column scrollable. pullRefresh only reacts to nested
                // scroll from scrollable content, so without it an empty screen could not be
                // pulled to refresh.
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
                // Placed after the content so the Box draws it on top.
                PullRefreshIndicator(isRefreshing.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
            }
        } else {
            Box(Modifier.fillMaxSize()) {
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

/*
 * Builds the messages screen: a toolbar, a 30.dp gap, then TransactionsScreen fed from the view
 * model's current state. Three effects start once when the screen enters composition: one collects
 * view model side effects and passes them to onNavigate and the snackbar helper, one listens for
 * refresh requests through the NavController, and one triggers the first load.
 */
package app.feed.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.snackbar.SnackBarUtil
import app.ui.toolbar.drawToolbar
import androidx.navigation.NavController
import feed.MessagesViewModel
import veldetra.app.driver.R

/**
 * Messages screen content: a toolbar above the message list.
 */
class TransactionsContent(
    private val viewModel: MessagesViewModel,

    private val onNavigate: (TransactionsContract.Effect) -> Any?,

    private val effects: SnackBarUtil,

    private val events: NavController,
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        // The messages read from this state are what TransactionsScreen renders below.
        val state = viewModel.state.value

        Column(
            modifier= Modifier.fillMaxSize(),
            verticalArrangement= Arrangement.Top,
            horizontalAlignment= Alignment.Start,
        ){

            // The toolbar's trailing lambda sends a GoBack event to the view model instead of
            // navigating directly.
            drawToolbar(
                title = stringResource(R.string.messages),
            ){


                viewModel.handleEvent(TransactionsContract.Event.GoBack)
            }
            Spacer(Modifier.height(30.dp))


            Column(
                modifier= Modifier.fillMaxSize(),
                verticalArrangement= Arrangement.Top,
                horizontalAlignment= Alignment.Start,
            ){
                TransactionsScreen(
                    messages = state.messages,
                )

            }


        }


        val context = LocalContext.current

        
        // Handle side effects
        LaunchedEffect("viewModel_SideEffect") {

            TransactionsScreenCollector(viewModel, onNavigate, effects)

        }

        // Subscribe to message list refresh events
        LaunchedEffect(Unit) {
            // The NavController is passed in as the source of refresh requests for the view model.
            TransactionsScreenRefreshCollector(events, viewModel)
        }
        
        // Trigger initial load when screen appears
        LaunchedEffect(Unit) {
            TransactionsScreenInitialRefresh(viewModel)
        }
    }
}

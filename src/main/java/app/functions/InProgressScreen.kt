/*
 * Shows a fixed sign-up status screen: a title and subtitle, three status cards, a notification
 * hint and a log-out button at the bottom. The card states are written into the code rather than
 * read from state: the first two steps are verified and approval is pending. The log-out button is
 * the only control, and it sends SignUpAction.OnSubmitClicked through onEvent.
 */
package app.functions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.signup.SignUpAction
import app.signup.SignUpState
import app.ui.components.Button
import app.ui.components.styledText
import veldetra.app.driver.R
import ui.theme.AppTypography
import androidx.compose.ui.text.TextStyle

@Composable
fun showInProgress(
    state: SignUpState,
    onEvent: (SignUpAction) -> Unit
){
   // The outer column paints the surface colour over the whole screen, including behind the system
   // bars, while the inner column keeps the content inside them.
   Column(
       modifier = Modifier
           .fillMaxSize()
           .background(MaterialTheme.colorScheme.surface)
   ) {
       // Padding comes before the insets, so content sits 16dp plus the system bar size in from
       // each edge.
       Column(
           modifier = Modifier
               .fillMaxSize()
               .padding(16.dp)
               .windowInsetsPadding(WindowInsets.systemBars)
       ) {
           // header
           styledText(
               modifier = null,
               text = stringResource(R.string.application_in_progress_main_title),
               style = AppTypography.titleTextStyle.copy(fontSize = 24.sp)
           )
           Spacer(modifier = Modifier.height(4.dp))
           // description
           styledText(
               modifier = Modifier.fillMaxWidth(),
               text = stringResource(R.string.application_in_progress_subtitle),
               style = AppTypography.titleTextStyle.copy(
                   color = MaterialTheme.colorScheme.onSurfaceVariant,
                   textAlign = TextAlign.End,
                   textDirection = TextDirection.Rtl
               )
           )
           Spacer(modifier = Modifier.height(32.dp))
           // Each card gets both isVerified and isPending, and here exactly one of the two is true
           // for each card.
           Column(
               modifier = Modifier.fillMaxWidth()
           ) {
               // status card 1: personal info (Done)
               showStatusCard(
                   isVerified = true,
                   isPending = false,
                   title = stringResource(R.string.step_personal_info),
                   subtitle = stringResource(R.string.status_verified)
               )
               // status card 2: attachments (Done)
               showStatusCard(
                   isVerified = true,
                   isPending = false,
                   title = stringResource(R.string.step_attachments),
                   subtitle = stringResource(R.string.status_verified)
               )
               // status card 3: approval (Current)
               showStatusCard(
                   isVerified = false,
                   isPending = true,
                   title = stringResource(R.string.step_approval),
                   subtitle = stringResource(R.string.status_reviewing_documents)
               )
           }
           Spacer(modifier = Modifier.height(16.dp))
           // The hint stays 16dp under the cards and is not pushed down with the button.
           showWaitingTime(stringResource(R.string.notification_email_hint))
           // The weight takes all the height left in the column and pushes the button to the
           // bottom. If the content is taller than the screen, this spacer gets zero height.
           Spacer(modifier = Modifier.weight(1f))
           // onClick is remembered with onEvent as the key, so the same lambda is reused across
           // recompositions until onEvent changes.
           Button(
               modifier = Modifier
                   .fillMaxWidth()
                   .padding(vertical = 16.dp),
               onClick = remember(onEvent) { logOutAction(onEvent) },
               text = stringResource(R.string.button_log_out)
           )
       }
   }
}

// Title text; a null modifier means none.
@Composable
private fun styledText(modifier: Modifier?, text: String, style: TextStyle) =
    app.ui.components.styledText(modifier = modifier ?: Modifier, text = text, style = style)

// Logging out of the waiting step is its submit: the view model clears the stored user and leaves.
private fun logOutAction(onEvent: (SignUpAction) -> Unit): () -> Unit = { onEvent(SignUpAction.OnSubmitClicked) }

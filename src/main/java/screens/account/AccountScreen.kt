/*
 * Shows the account content for a profile view model and turns its one-off effects into navigation
 * calls or short snackbars. AccountTitle draws a row with a localized label on the left and a
 * free-text value on the right.
 */
package screens.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.model3.SignupEffect
import app.profile.UserProfileViewModel
import app.ui.components.styledText
import app.snackbar.showSnackBar
import app.snackbar.SnackBarUtil
import ui.theme.AppTypography
import app.ui.window.ScrimDefaults

@Composable
fun AccountScreen(accountVm: UserProfileViewModel, snackBarUtil: SnackBarUtil, onNavigate: (SignupEffect.Navigate) -> Unit) {

    val accountState = accountVm.state
    // The user is read once per composition and passed straight into AccountContent.
    val user = accountState.value.user

    Box(Modifier.fillMaxSize()) {
        AccountContent(accountVm, user)
    }

    // The key is a constant, so the collector starts once when the screen enters composition,
    // survives recompositions and is cancelled when the screen leaves.
    LaunchedEffect("viewModel_SideEffect") {
        // collect suspends for as long as the effect runs; effect types other than these two
        // branches are dropped without any action.
        accountVm.readOnlyEffects.collect { effect ->
            when(effect){
                is SignupEffect.Navigate -> onNavigate(effect)
                is SignupEffect.ShowSnackBar -> snackBarUtil.showSnackBar(
                    effect.message,
                    duration = SnackbarDuration.Short,
                )
            }
        }
    }
}

@Composable
fun AccountTitle(title: AccountLabel, subtitle: String) {
    // Both texts sit in one Box aligned to opposite ends, so a long title and subtitle can draw
    // over each other.
    Box(
        modifier = Modifier
                .fillMaxWidth()
                .background(ScrimDefaults.labelBackground, RoundedCornerShape(4))
                .padding(17.dp)
    ) {
        // One style is shared so the label and the value match.
        val textStyle = AppTypography.bodyTextStyle.copy(
            color = ScrimDefaults.labelText,
            fontSize = 14.sp
        )
        styledText(
            modifier = Modifier.align(Alignment.CenterStart),
            text = stringResource(title.titleRes),
            style = textStyle
        )
        styledText(
            modifier = Modifier.align(Alignment.CenterEnd),
            text = subtitle,
            style = textStyle
        )
    }
}

/*
 * Shows the stored user's profile as a column: a back button that sends a Back event to the view
 * model, then one titled row for each of five fields of the given state model. The rows are spaced
 * 12dp apart inside 16dp padding.
 */
package screens.account

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model3.UserProfileStateModel
import app.profile.UserProfileViewModel
import app.ui.components.VectorIcon
import id.UserProfileEvent
import veldetra.app.driver.R

/** The rows of the account screen, each naming one field of the stored user. */
enum class AccountLabel(@StringRes val titleRes: Int) {
    FullName(R.string.fullName),
    NationalCode(R.string.nationalCode),
    Mobile(R.string.mobile),
    UserCode(R.string.userCode),
    UserName(R.string.userName),
}

/** A back button, then one labelled row per field of [user]. */
@Composable
fun AccountContent(accountVm: UserProfileViewModel, user: UserProfileStateModel) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The button only raises the event. Leaving the screen is up to how the view model handles
        // Back.
        IconButton(onClick = { accountVm.setEvent(UserProfileEvent.Back) }) {
            VectorIcon(Modifier.size(25.dp), Icons.AutoMirrored.Filled.ArrowBack)
        }
        // Rows are listed by hand, so a new AccountLabel entry shows nothing until a call for it
        // is added here.
        AccountTitle(AccountLabel.FullName, user.fullName)
        AccountTitle(AccountLabel.NationalCode, user.nationalCode)
        AccountTitle(AccountLabel.Mobile, user.mobile)
        AccountTitle(AccountLabel.UserCode, user.userCode)
        AccountTitle(AccountLabel.UserName, user.userName)
    }
}

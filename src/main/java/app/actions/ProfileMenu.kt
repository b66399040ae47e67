package app.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.AppText
import profile.ProfileViewModel
import profile2.UiEvent
import veldetra.app.driver.R

/**
 * The profile tab's top bar: the title and the on/off-duty switch (a loader while a change is
 * pending). A switch change is sent as [UiEvent.EnableSwitchChanged].
 */
@Composable
fun ProfileTopBar(isLoading: Boolean, enable: Boolean, onEvent: (UiEvent) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppText(text = stringResource(R.string.profile))
        showToggle(isLoading, { onEvent(UiEvent.EnableSwitchChanged(it)) }, enable)
    }
}

/**
 * The profile tab's menu; each row sends its section event to the view model, the last one logs
 * out.
 */
@Composable
fun ProfileMenu(profileVm: ProfileViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        ProfileRow(R.string.account, R.drawable.profile_ic) { profileVm.setEvent(UiEvent.AccountSectionClick) }
        ProfileRow(R.string.wallet, R.drawable.ic_deposit) { profileVm.setEvent(UiEvent.WalletSectionClick) }
        ProfileRow(R.string.changePassword, R.drawable.edit_ic) { profileVm.setEvent(UiEvent.ChangePasswordSectionClick) }
        ProfileRow(R.string.messages, R.drawable.new_file_ic) { profileVm.setEvent(UiEvent.MessagesSectionClick) }
        ProfileRow(R.string.customer_support, R.drawable.otp_mobile_ic) { profileVm.setEvent(UiEvent.CustomerSupportSectionClick) }
        ProfileRow(R.string.button_log_out, R.drawable.return_con_ic, hasArrow = false) { profileVm.setEvent(UiEvent.LogOutClick) }
    }
}

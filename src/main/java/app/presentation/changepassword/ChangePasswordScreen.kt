package app.presentation.changepassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.changepassword.viewmodel.ChangePasswordViewModel
import app.password.PasswordEvent
import app.password.ProfileEvent
import app.snackbar.SnackBarUtil
import app.snackbar.showSnackBar
import veldetra.app.driver.R

/**
 * Old, new and repeated password, sent together with the submit button; the server checks them
 * and its answer shows as a snackbar. Navigation effects go to [onNavigateBack].
 */
@Composable
fun ChangePasswordScreen(
    viewModel: ChangePasswordViewModel,
    deps: SnackBarUtil,
    onNavigateBack: (ProfileEvent.Navigation) -> Unit,
) {
    val state by viewModel.state

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = { viewModel.setEvent(PasswordEvent.OnBackBtnClick) }) {
            Text(stringResource(R.string.changePassword))
        }
        PasswordField(state.oldPassword, stringResource(R.string.oldPassword)) {
            viewModel.setEvent(PasswordEvent.OldPasswordChange(it))
        }
        PasswordField(state.newPassword, stringResource(R.string.newPassword)) {
            viewModel.setEvent(PasswordEvent.NewPasswordChange(it))
        }
        PasswordField(state.confirmNewPassword, stringResource(R.string.confirmPassword)) {
            viewModel.setEvent(PasswordEvent.ConfirmPasswordChange(it))
        }
        Button(
            onClick = { viewModel.setEvent(PasswordEvent.OnSubmitBtnClick) },
            enabled = !state.isLoading,
            modifier = Modifier.fillMaxWidth().height(48.dp),
        ) {
            if (state.isLoading) CircularProgressIndicator(Modifier.size(22.dp), strokeWidth = 2.dp)
            else Text(stringResource(R.string.submit))
        }
    }

    LaunchedEffect(viewModel) {
        viewModel.readOnlyEffects.collect { effect ->
            when (effect) {
                is ProfileEvent.Navigation -> onNavigateBack(effect)
                is ProfileEvent.ShowSnackBar ->
                    deps.showSnackBar(effect.message, effect.snackBarType, effect.actionLabel, effect.onActionClick)
            }
        }
    }
}

@Composable
private fun PasswordField(value: String, label: String, onChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        label = { Text(label) },
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        modifier = Modifier.fillMaxWidth(),
    )
}

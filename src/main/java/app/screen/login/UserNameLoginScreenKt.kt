/*
 * Composable login form that takes the user name, password and state holders from
 * UserNameLoginViewModel and writes typed text straight back into them. Login and sign-up requests
 * go to the view model as events through setEvent. The view model's one-off effects come back
 * through readOnlyEffects and become either navigation callbacks to the caller or snackbars. The
 * soft keyboard is hidden whenever the state reports loading.
 */
package app.screen.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import veldetra.app.driver.R
import app.ui.components.Button
import app.ui.components.ResourceIcon
import app.ui.components.styledText
import app.ui.components.outlinedTextField
import app.snackbar.showSnackBar
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import app.snackbar.SnackBarUtil
import ui.theme.AppTypography

@Composable
fun UserNameLoginScreen(
    userNameLoginVm: UserNameLoginViewModel,
    snackBarUtil: SnackBarUtil,
    onNavigationRequested: (LoginEffect.NavigationEffect) -> Unit
) {

    // These holders are owned by the view model; the fields below both read and assign their
    // value, so the view model sees typed text without a separate change event.
    val password = userNameLoginVm.password
    val userName = userNameLoginVm.userName
    val state = userNameLoginVm.state
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier.fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ResourceIcon(
            id = R.drawable.motojet_logo,
            modifier = Modifier.width(190.dp).height(240.dp)
        )

        Column {
            val focusRequester = remember { FocusRequester() }

            styledText(
                modifier = Modifier.align(Alignment.Start),
                text = stringResource(R.string.userName),
                style = AppTypography.bodyTextStyle.copy(fontSize = 14.sp)
            )
            Spacer(modifier = Modifier.height(2.dp))
            // The user name field opens a numeric keyboard and passes a maxLength of 15; its Next
            // action hands focus on to the password field through MoveFocusOnAction.
            outlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                textState = userName.value,
                onValueChange = { userName.value = it },
                fontSize = 14.sp,
                maxLength = 15,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = remember(focusManager) { MoveFocusOnAction(focusManager) }
                ),
                leadingContent = {
                    Icon(imageVector = Icons.Filled.Person, contentDescription = null)
                },
            )

            Spacer(modifier = Modifier.height(8.dp))

            styledText(
                modifier = Modifier.align(Alignment.Start),
                text = stringResource(R.string.password),
                style = AppTypography.bodyTextStyle.copy(fontSize = 14.sp)
            )
            Spacer(modifier = Modifier.height(2.dp))
            // This UI-only flag lives in remember, so it starts hidden again whenever the screen
            // re-enters composition; it switches both the masking transformation and the trailing
            // icon.
            var passwordVisible by remember { mutableStateOf(false) }
            outlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                textState = password.value,
                onValueChange = { password.value = it },
                fontSize = 14.sp,
                maxLength = 15,
                visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (userName.value.isNotBlank() && password.value.isNotBlank() && !state.value.isLoading) {
                            userNameLoginVm.setEvent(UserNameLoginEvent.Login)
                        }
                    }
                ),
                leadingContent = {
                    Icon(imageVector = Icons.Filled.Lock, contentDescription = null)
                },
                trailingContent = {
                    IconButton(onClick = { passwordVisible = !passwordVisible }) {
                        Icon(
                            imageVector = if (passwordVisible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                            contentDescription = null
                        )
                    }
                })
            Spacer(modifier = Modifier.height(16.dp))

            // Blank fields disable the button, but loading only reaches isLoading and not enabled,
            // unlike the Done handler above, which checks loading itself.
            Button(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.loginButton),
                isLoading = state.value.isLoading,
                onClick = { userNameLoginVm.setEvent(UserNameLoginEvent.Login) },
                enabled = userName.value.isNotBlank() && password.value.isNotBlank()
            )


            Spacer(Modifier.height(12.dp))

            // Sign-up only sends an event here; any resulting navigation arrives later as an
            // effect through the collector below.
            TextButton(
                onClick = {
                    userNameLoginVm.setEvent(UserNameLoginEvent.SignUp)
                },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                content = SignUpButtonContent
            )
        }

    }
    // The constant key starts this collector once when the screen enters composition and keeps it
    // alive across recompositions; leaving composition cancels it. Navigation effects go to the
    // caller's callback, and snackbar effects go to SnackBarUtil with a short duration.
    LaunchedEffect("viewModel_SideEffect") {
        userNameLoginVm.readOnlyEffects.onEach { sideEffect ->
            when (sideEffect) {
                is LoginEffect.NavigationEffect -> onNavigationRequested(sideEffect)
                is LoginEffect.ShowSnackBar -> snackBarUtil.showSnackBar(
                    sideEffect.message,
                    sideEffect.snackBarType,
                    sideEffect.actionLabel,
                    sideEffect.onActionClick,
                    SnackbarDuration.Short
                )
            }
        }.collect()
    }

    // This effect re-runs each time the state value changes; a loading state hides the keyboard,
    // whose controller may be null, hence the safe call.
    LaunchedEffect(state.value) {
        if (state.value.isLoading) {
            keyboardController?.hide()
        }
    }
}

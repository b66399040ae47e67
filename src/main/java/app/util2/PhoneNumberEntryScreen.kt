/*
 * Renders a phone-number login form bound to PhoneNumberEntryViewModel, which holds the only copy
 * of the typed number: the text field reads it from the view model's phoneNumber state and writes
 * each edit back through onValueChanged. Submitting, by the Done key or the button, and tapping
 * the back arrow are sent to the view model as PhoneEvent values through setEvent. The view model
 * replies in two ways: through its state (loading flag, error text, otp result) and through
 * one-shot effects in readOnlyEffects. State changes hide the keyboard and trigger snackbar calls
 * here, while effects go to the navigation callback or to SnackBarUtil.
 */
package app.util2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.snackbar.MessageContent
import app.snackbar.SnackBarUtil
import app.snackbar.showSnackBar
import app.ui.components.Button
import app.ui.components.ResourceIcon
import app.ui.components.outlinedTextField
import app.ui.components.styledText
import veldetra.app.driver.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ui.theme.AppTypography

@Composable
fun PhoneNumberLoginEntryScreen(phoneNumberEntryVm: PhoneNumberEntryViewModel, snackBarUtil: SnackBarUtil, onNavigationRequested: (LoginEffect.Navigation) -> Unit) {

    // Delegating with `by` reads the State during composition, so each onValueChanged write
    // recomposes this screen with the new text.
    val phoneNumber by phoneNumberEntryVm.phoneNumber
    // The state holder is kept rather than a snapshot, so the checks below and the effect further
    // down read the current LoginState through state.value each time.
    val state = phoneNumberEntryVm.state
    val weightModifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)
    Column(modifier = weightModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        ResourceIcon(R.drawable.motojet_logo, modifier = Modifier.width(190.dp).height(240.dp))

        Column(Modifier.fillMaxWidth()) {
            styledText(
                Modifier.align(Alignment.Start),
                stringResource(R.string.phoneNumberEntryMessage),
                AppTypography.bodyTextStyle.copy(fontSize = 14.sp)
            )

            Spacer(Modifier.size(20.dp))
            // Input is capped at 11 characters to match the length rule below. The Done key
            // submits only what the button takes: 11 digits starting "09", not while loading.
            outlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                textState = phoneNumber,
                onValueChange = phoneNumberEntryVm::onValueChanged,
                fontSize = 16.sp,
                maxLength = 11,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    if (phoneNumber.length == 11 && phoneNumber.startsWith("09") && !state.value.isLoading) {
                        phoneNumberEntryVm.setEvent(PhoneEvent.SubmitPhoneNumber(phoneNumber))
                    }
                })
            )
            Spacer(Modifier.size(20.dp))
            // Button is dimmed until the number has 11 digits and starts with "09"
            val otpButtonModifier = Modifier.alpha(if (phoneNumber.length != 11 || !phoneNumber.startsWith("09")) 0.6F else 1F).then(Modifier.fillMaxWidth())
            Button(
                modifier = otpButtonModifier,
                text = stringResource(R.string.sendMobileOTPButton),
                isLoading = state.value.isLoading,
                onClick = {
                    if (phoneNumber.length == 11 && phoneNumber.startsWith("09")) {
                        phoneNumberEntryVm.setEvent(PhoneEvent.SubmitPhoneNumber(phoneNumber))
                    }
                }
            )
            Spacer(Modifier.height(20.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
                // Back does not navigate directly: the view model answers Dismiss with
                // LoginEffect.Navigation.Back, which reaches onNavigationRequested through the
                // effect collector at the bottom.
                IconButton({ phoneNumberEntryVm.setEvent(PhoneEvent.Dismiss) }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        }
        val coroutineScope = rememberCoroutineScope()
        val messageSender = remember { SnackbarHostState() }
        val keyboardController = LocalSoftwareKeyboardController.current
        val snackbarType = remember { mutableStateOf(MessageContent.Error) }

        // Keyed on the state value, so this block runs again whenever a different LoginState is
        // produced. Each snackbar is launched in the remembered scope rather than awaited, because
        // showSnackbar suspends until dismissed. That way a later state change, which cancels this
        // effect, does not cancel a snackbar that has already started.
        LaunchedEffect(state.value) {
            if (state.value.isLoading)
                keyboardController?.hide()
            if (state.value.error.isNotEmpty()) {
                snackbarType.value = MessageContent.Error
                coroutineScope.launch {
                    messageSender.showSnackbar(state.value.error)
                }
            }

            // Copied into a local val so the null check smart-casts it; state.value itself could
            // return a different object on the next read.
            val otp = state.value.otp
            if (otp != null) {
                snackbarType.value = MessageContent.Success
                coroutineScope.launch {
                    messageSender.showSnackbar(otp.message)
                }
            }
        }
    }

    // The constant key starts this collection once, when the screen enters composition, and keeps
    // it running until the screen leaves. Effects are handled one at a time in emission order. A
    // ShowSnackBar effect is forwarded with only its message and type, two null arguments and a
    // short duration.
    LaunchedEffect("viewModel_SideEffect") {
        phoneNumberEntryVm.readOnlyEffects.onEach { effect ->
            when (effect) {
                is LoginEffect.Navigation -> {
                    onNavigationRequested(effect)
                }

                is LoginEffect.ShowSnackBar -> {
                    snackBarUtil.showSnackBar(effect.message, effect.snackBarType, null, null, SnackbarDuration.Short)
                }
            }
        }.collect()
    }

}

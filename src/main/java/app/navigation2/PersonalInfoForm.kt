/*
 * Renders a scrolling form of seven text inputs whose values all come from state. It holds none of
 * the values itself: each edit becomes a SignUpEvent passed to onEvent, and the caller must pass
 * back updated state for the text to change. A progress bar and a percentage follow how many
 * inputs are non-blank, and each input's message is read from state.errors. The submit button and
 * the Done key on the last input both send OnSubmitClicked, while isLoading disables the button
 * and lays a dimmed overlay on top. The private TitledTextField overloads add an optional icon,
 * the required marker and a length cut to the shared field.
 */
package app.navigation2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountBox
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.components.Button
import app.ui.components.LottieAnimationKt.LottieAnimation
import app.ui.components.styledText
import app.signup.SignUpState
import app.signup.PersonalInfoField
import app.signup.SignUpEvent
import ui.theme.AppTypography
import ui.theme.AppColors
import veldetra.app.driver.R

@Composable
fun PersonalInfoForm(state: SignUpState, onEvent: (SignUpEvent) -> Unit, isLoading: Boolean, ) {
    // Each entry is looked up by PersonalInfoField. A null result leaves that input without error
    // styling, because the field sets isError only when its message is non-null.
    val errors = state.errors
    // Number of non-blank fields, used to drive the progress bar
    val filledCount = listOf(
        state.mobileNumber.isNotBlank(),
        state.firstName.isNotBlank(),
        state.lastName.isNotBlank(),
        state.nationalId.isNotBlank(),
        state.password.isNotBlank(),
        state.confirmPassword.isNotBlank(),
        state.address.isNotBlank()
    ).count { it }
    // The bar's target is filledCount divided by 7, scaled to 0.4. For example, 7 filled fields
    // give 7/7 × 0.4 = 0.4. Changes ease over 600 ms after a 2 ms delay instead of jumping.
    val progress by animateFloatAsState(
        targetValue = (filledCount / 7f) * 0.4f,
        animationSpec = tween(durationMillis = 600, delayMillis = 2), label = "personal_info_progress"
    )

    // This Spacer, the Column and the loading overlay are emitted as siblings into the caller's
    // layout, so how they stack depends on where this form is called.
    Spacer(Modifier.height(24.dp))
    // verticalScroll comes before padding, so the 16 dp inset scrolls with the content rather than
    // staying fixed at the edges.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // progress is passed as a lambda, so the bar reads the current animated value each time it
        // draws.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier.fillMaxWidth().height(6.dp),
            color = MaterialTheme.colorScheme.primary,
            trackColor = MaterialTheme.colorScheme.surfaceVariant
        )
        Spacer(Modifier.height(8.dp))
        // Uses the animated value, so the number counts up or down during the ease. toInt
        // truncates, so 3 filled fields give 3/7 × 0.4 ≈ 0.171 and show 17; the figure never
        // passes 40 here.
        styledText("${(progress * 100).toInt()}% تکمیل شده",
            AppTypography.titleTextStyle.copy(color = MaterialTheme.colorScheme.onSurfaceVariant))
        Spacer(Modifier.height(12.dp))
        styledText(stringResource(R.string.personalInfo), AppTypography.titleTextStyle, Modifier.padding(top = 0.dp, bottom = 24.dp))
        // No error entry is passed, so this input never shows a message, but its edits still go
        // out as OnMobileNumberChanged.
        TitledTextField(
            stringResource(R.string.mobile), state.mobileNumber,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            icon = { Icon(Icons.Outlined.Phone, contentDescription = null) }
        ) { onEvent(SignUpEvent.OnMobileNumberChanged(it)) }
        Spacer(Modifier.height(6.dp))
        // A fixed literal rather than a string resource, shown in gray under the mobile input.
        styledText("شماره همراه قابل ویرایش نمیباشد", AppTypography.titleTextStyle.copy(color = AppColors.gray))
        Spacer(Modifier.height(16.dp))
        // Both name inputs get weight(1f), so they split the row's width evenly after the 12 dp
        // gap. This overload passes no icon and no maxLength, so names are never cut.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {

            TitledTextField(modifier = Modifier.weight(1f), stringResource(R.string.firstName), state.firstName, errors[PersonalInfoField.FIRST_NAME],
                isRequired = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)) {
                onEvent(SignUpEvent.OnFirstNameChanged(it))
            }
            TitledTextField(modifier = Modifier.weight(1f), stringResource(R.string.lastName), state.lastName, errors[PersonalInfoField.LAST_NAME],
                isRequired = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)) {
                onEvent(SignUpEvent.OnLastNameChanged(it))
            }
        }
        Spacer(Modifier.height(12.dp))
        // With maxLength = 10, a pasted "12345678901" reaches OnNationalIdChanged as "1234567890".
        // The extra character is dropped, not rejected.
        TitledTextField(stringResource(R.string.nationalCode), state.nationalId, errors[PersonalInfoField.NATIONAL_ID],
            maxLength = 10,
            isRequired = true,
            isLtr = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            icon = { Icon(Icons.Outlined.AccountBox, contentDescription = null) }) {
            onEvent(SignUpEvent.OnNationalIdChanged(it))
        }
        Spacer(Modifier.height(16.dp))
        // Address input is cut at 60 characters the same way before it reaches the event.
        TitledTextField(stringResource(R.string.address), state.address, errors[PersonalInfoField.ADDRESS],
            maxLength = 60,
            isRequired = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            icon = { Icon(Icons.Outlined.LocationOn, contentDescription = null) }) {
            onEvent(SignUpEvent.OnAddressChanged(it))
        }
        Spacer(Modifier.height(16.dp))
        TitledTextField(stringResource(R.string.password), state.password, errors[PersonalInfoField.PASSWORD],
            isRequired = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
            icon = { Icon(Icons.Outlined.Lock, contentDescription = null) }) {
            onEvent(SignUpEvent.OnPasswordChanged(it))
        }
        Spacer(Modifier.height(12.dp))
        // Done on this last input sends the same OnSubmitClicked as the button, so any check made
        // before submitting has to live in the event handler, not in the button.
        TitledTextField(stringResource(R.string.confirmPassword), state.confirmPassword, errors[PersonalInfoField.CONFIRM_PASSWORD],
            isRequired = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onEvent(SignUpEvent.OnSubmitClicked) }),
            icon = { Icon(Icons.Outlined.Lock, contentDescription = null) }) {
            onEvent(SignUpEvent.OnConfirmPasswordChanged(it))
        }
        Spacer(Modifier.height(24.dp))
        // enabled = !isLoading stops repeat taps from sending more submit events while loading.
        // isLoading also lets the button show its own busy state.
        Button(modifier = Modifier.fillMaxWidth(), onClick = { onEvent(SignUpEvent.OnSubmitClicked) }, text = stringResource(R.string.submit), enabled = !isLoading, isLoading = isLoading)
    }
    // Emitted after the Column, so in a parent that stacks its children it draws above the form.
    // It exists only while isLoading is true, so taps reach the form again as soon as it turns
    // false.
    if (isLoading) {
        // Dimmed overlay that swallows clicks while loading
        Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f)).clickable { }) {
            // A 30 dp strip across the middle holds the loader, and its own empty clickable keeps
            // taps on it from reaching anything below.
            Box(modifier = Modifier.fillMaxWidth().height(30.dp).clickable { }.align(Alignment.Center)) {
                // Plays the three_dots_loader raw resource, centred in the strip.
                LottieAnimation(R.raw.three_dots_loader, Modifier.align(Alignment.Center), currentComposer, 0, 0)
            }
        }
    }
}

// The form's field: a title over the text, the field's message under it (the "*" marks a required
// field), and input longer than maxLength is cut. Built on the shared TitledTextField.
@Composable
private fun TitledTextField(
    modifier: Modifier,
    title: String,
    text: String,
    error: String?,
    isRequired: Boolean = false,
    keyboardOptions: KeyboardOptions,
    onValueChange: (String) -> Unit,
) = TitledTextField(title, text, error, isRequired = isRequired, keyboardOptions = keyboardOptions, modifier = modifier, onValueChange = onValueChange)

/**
 * Wraps the shared field in a Row so that an optional icon sits at the start. By default there is
 * no icon, no length cut (Int.MAX_VALUE), no error and the standard keyboard actions.
 */
@Composable
private fun TitledTextField(
    title: String,
    text: String,
    error: String? = null,
    maxLength: Int = Int.MAX_VALUE,
    isRequired: Boolean = false,
    isLtr: Boolean = false,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    icon: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // With a null icon nothing is drawn, and the weighted field fills the whole row.
        icon?.invoke()
        // The qualified name is needed because the private overloads in this file share the name
        // TitledTextField and would otherwise be chosen.
        app.ui.components.TitledTextField(
            modifier = Modifier.weight(1f),
            title = if (isRequired) "$title *" else title,
            text = text,
            onValueChange = { onValueChange(it.take(maxLength)) },
            singleLine = true,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            isError = error != null,
            supportingText = error,
        )
    }
}

// Text in the form's styles, given text first.
@Composable
private fun styledText(text: String, style: TextStyle, modifier: Modifier = Modifier) =
    app.ui.components.styledText(modifier = modifier, text = text, style = style)


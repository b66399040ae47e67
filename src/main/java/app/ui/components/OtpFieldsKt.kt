/*
 * Sets up a row of OTP digits by turning the current otp into a mutable character buffer and
 * reading two theme colours. It then hands these, together with fixed colours and both callbacks,
 * to OtpDigitRow under a forced left-to-right layout.
 */
package app.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun OtpFields(
    otp: String,
    onValueChange: (String) -> Unit,
    onDigitComplete: (String) -> Unit,
    digitCount: Int,
    focused: Boolean
) {
    // An empty otp becomes four spaces, one blank slot per digit. Any other otp is copied as is,
    // whatever its length.
    val builder = if (otp.isEmpty()) StringBuilder(" ".repeat(4))
    else StringBuilder(otp)
    val primary = MaterialTheme.colorScheme.primary
    val onSurface = MaterialTheme.colorScheme.onSurface

    // digits are always laid out left to right
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        OtpDigitRow(
            builder,
            focused,
            Color.Red,
            primary,
            Color.Blue,
            onSurface,
            onSurface,
            onValueChange,
            onDigitComplete,
        )
    }
}

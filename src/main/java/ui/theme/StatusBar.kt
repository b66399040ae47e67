/*
 * Builds one app-wide light colour scheme from packed palette values and wraps content in
 * MaterialTheme after tinting the status bar. The status bar icon colour is chosen from the scrim
 * colour's brightness.
 */
package ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.luminance
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import app.ui.window.ScrimDefaults

/**
 * The position of each entry decides which lightColorScheme slot it fills, so reordering the list
 * changes which colour fills which role even though no value changes.
 */
val colorScheme = paletteColorScheme(listOf(
    ColorPalette.colorPalette01,
    ColorPalette.colorPalette02,
    ColorPalette.colorPalette03,
    ColorPalette.colorPalette04,
    ColorPalette.colorPalette26,
    ColorPalette.colorPalette05,
    ColorPalette.colorPalette06,
    ColorPalette.colorPalette07,
    ColorPalette.colorPalette08,
    ColorPalette.colorPalette09,
    ColorPalette.colorPalette10,
    ColorPalette.colorPalette11,
    ColorPalette.colorPalette12,
    ColorPalette.colorPalette17,
    ColorPalette.colorPalette18,
    ColorPalette.colorPalette19,
    ColorPalette.colorPalette20,
    ColorPalette.colorPalette21,
    ColorPalette.colorPalette22,
    ColorPalette.colorAccent,
    ColorPalette.colorPalette25,
    ColorPalette.colorPalette24,
    ColorPalette.colorPalette13,
    ColorPalette.colorPalette15,
    ColorPalette.colorPalette14,
    ColorPalette.colorPalette16,
    ColorPalette.colorPalette23,
))

/** The light scheme with the given packed colours in lightColorScheme's parameter order. */
private fun paletteColorScheme(packed: List<Long>): ColorScheme {
    // Color(ULong) treats each Long as an already packed Compose colour value, not as an ARGB int.
    val c = packed.map { Color(it.toULong()) }
    // All 27 entries at indices 0 to 26 are required; a shorter list throws
    // IndexOutOfBoundsException, and extra entries are ignored.
    return lightColorScheme(
        c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13],
        c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26]
    )
}

// The same color scheme is used whatever darkTheme is.
@Composable
fun StatusBarEffect(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val controller = rememberSystemUiController()

    val scrimColor = ScrimDefaults.scrimColor
    // Luminance runs from 0 to 1: white gives 1.0 and dark icons, black gives 0.0 and light icons.
    val lightStatusBar = scrimColor.luminance() > 0.5f

    // This is called during composition, not inside an effect, so it runs again on every
    // recomposition.
    controller.setStatusBarColor(scrimColor, darkIcons = lightStatusBar)

    MaterialTheme(
        colorScheme = colorScheme,
        shapes = DefaultTextStyles.defaultTextStyle,
        content = content
    )

}

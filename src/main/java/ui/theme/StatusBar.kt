package ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.luminance
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.ui.p0_2

/**
 * Arguments are positional, so their order decides which scheme slot each color fills, not the
 * palette numbers. Reordering them changes the theme.
 */
val colorScheme = p0_2.e(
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
)

// The same color scheme is used whatever darkTheme is.
@Composable
fun StatusBarEffect(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val controller = rememberSystemUiController()

    val scrimColor = ScrimDefaults.scrimColor
    // Above 0.5 the scrim counts as light, so dark icons are requested to stay readable. For
    // example, white (1.0) gives dark icons and black (0.0) gives light ones.
    val lightStatusBar = scrimColor.luminance() > 0.5f

    controller.setStatusBarColor(scrimColor, darkIcons = lightStatusBar)

    MaterialTheme(
        colorScheme = colorScheme,
        shapes = AppShapes,
        content = content
    )

}

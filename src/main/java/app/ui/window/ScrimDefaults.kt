package app.ui.window

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.compositeOver

internal object ScrimDefaults {

    // Colour components (0, 0, 0, 0.3) in the given colour space.
    val scrimColor = Color(0f, 0f, 0f, 0.3f, ColorSpaces.Srgb)

    // Blends the scrim colour with the given colour.
    object ColorBlendLambda : Function1<Color, Color> {
        override fun invoke(p1: Color): Color {
            return scrimColor.compositeOver(p1)
        }
    }

    /**
     * Exposed as a plain function type, so callers need not name ColorBlendLambda.
     */
    val colorTransform: Function1<Color, Color> = ColorBlendLambda

    /** Background and text of the small label chips on the account screen. */
    val labelBackground = ui.theme.AppColors.identifiersBackground
    val labelText = ui.theme.AppColors.primaryText
}

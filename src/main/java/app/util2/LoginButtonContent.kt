/*
 * Row content for the login-with-username button. It loads the button's string resource and builds
 * a text style from the body typography, a value read from the composer and the number 14. It then
 * draws the text through styledText.
 */
package app.util2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.ui.components.TextComponentsKt
import b4.e_2
import c4.s_2
import veldetra.app.driver.R
import app.ui.m0_2
import app.ui.p0_2
import text.style.c2_2
import ui.theme.AppTypography

class LoginButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scaffold: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // The text is drawn only when this check passes; otherwise composer.v is called. For
        // example, when changed is 16, the second argument is false.
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            val text = e_2.a(R.string.loginWithUserNameButton, composer)
            val textStyle = c2_2.a(
                AppTypography.bodyTextStyle,
                (composer.J(p0_2.a) as m0_2).a,
                s_2.b(14),
                null,
                null,
                0L,
                0,
                0,
                0L,
                null,
                null,
                16773116
            )
            TextComponentsKt.styledText(null, text, textStyle, 0, 0, 0, composer, 0, 57)
        } else {
            composer.v()
        }
    }
}

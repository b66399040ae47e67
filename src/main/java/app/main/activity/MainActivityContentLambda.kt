package app.main.activity

import androidx.compose.ui.Modifier
import app.layout.CornerIcon
import app.nav.bottom.AnimatedNavVisibility
import veldetra.app.presentation.screens.activity.MainActivity
import j2.a4_2
import j2.j_2
import j2.r1_2
import v2.e_2

// kind 0 renders the bottom navigation, any other kind re-renders the corner icon
internal class MainActivityContentLambda : (j_2, Int) -> Unit {
    /**
     * kind fixes how first and second are cast in invoke. Each constructor sets a matching pair,
     * so other pairings throw ClassCastException.
     */
    private val kind: Int
    private val first: Any
    private val second: Any

    constructor(modifier: Modifier, alignment: e_2, changed: Int) {
        kind = 1
        first = modifier
        second = alignment
    }

    override fun invoke(composer: j_2, changed: Int) {
        when (kind) {
            0 -> {
                // These casts hold only because the MainActivity constructor sets kind 0.
                val activity = first as MainActivity
                val warningVisible = second as a4_2<*>
                if (composer.B(changed and 0x1, (changed and 0x3) != 0x2)) {
                    // warningVisible is read again on every pass, and its value must be a Boolean.
                    AnimatedNavVisibility(activity.navController, warningVisible.value as Boolean, composer, 0)
                } else {
                    composer.v()
                }
            }
            else -> {
                // The kind 1 path ignores changed and always calls CornerIcon.
                val modifier = first as Modifier
                val alignment = second as e_2
                CornerIcon(modifier, alignment, composer, cd.g0_2.s(0x31))
            }
        }
    }

    constructor(activity: MainActivity, warningVisible: r1_2<Boolean>) {
        kind = 0
        first = activity
        second = warningVisible
    }
}

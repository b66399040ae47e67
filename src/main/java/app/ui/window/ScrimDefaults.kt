package app.ui.window

import c3.j1_2
import c3.l1_2

import d3.k_2

internal object ScrimDefaults {

    // Colour components (0, 0, 0, 0.3) in the given colour space.
    val scrimColor = l1_2.a(0f, 0f, 0f, 0.3f, k_2.e)

    // Blends the scrim colour with the given colour.
    object ColorBlendLambda : Function1<j1_2, j1_2> {
        override fun invoke(p1: j1_2): j1_2 {
            return j1_2(l1_2.f(scrimColor, p1.a))
        }
    }

    /**
     * Exposed as a plain function type, so callers need not name ColorBlendLambda.
     */
    val colorTransform: Function1<j1_2, j1_2> = ColorBlendLambda
}

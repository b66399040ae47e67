package app.main.activity

import app.snackbar.RenderSnackBar
import app.ui.m7_2
import j2.j_2

internal class ScaffoldContentLambda : (m7_2, j_2, Int) -> Unit {
    override fun invoke(data: m7_2, composer: j_2, dirty: Int) {
        var dirty = dirty
        // When bits 0x6 are clear, 0x4 or 0x2 is added from composer.L(data); a dirty of 0 becomes
        // 4 or 2.
        if ((dirty and 0x6) == 0) {
            dirty = dirty or (if (composer.L(data)) 0x4 else 0x2)
        }
        // The second argument is false only when the bits under 0x13 equal exactly 0x12, e.g.
        // dirty 0x12.
        if (composer.B(
                dirty and 0x1,
                (dirty and 0x13) != 0x12
            )
        ) {
            RenderSnackBar(data, composer, dirty and 0xe)
        } else {
            composer.v()
        }
    }
}

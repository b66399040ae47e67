@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ComposeCompilerApi::class)

package app.main.activity

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer

internal class ScaffoldContentLambda : (SnackbarData, Composer, Int) -> Unit {
    override fun invoke(data: SnackbarData, composer: Composer, dirty: Int) {
        var dirty = dirty
        // When bits 0x6 are clear, 0x4 or 0x2 is added from composer.changed(data); a dirty of 0 becomes
        // 4 or 2.
        if ((dirty and 0x6) == 0) {
            dirty = dirty or (if (composer.changed(data)) 0x4 else 0x2)
        }
        // The second argument is false only when the bits under 0x13 equal exactly 0x12, e.g.
        // dirty 0x12.
        if (composer.shouldExecute(
                (dirty and 0x13) != 0x12,
                dirty and 0x1
            )
        ) {
            ComposeCalls.renderSnackBar(data, composer, dirty and 0xe)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

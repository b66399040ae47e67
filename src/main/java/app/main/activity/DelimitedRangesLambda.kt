@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ComposeCompilerApi::class)

package app.main.activity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

// kind 0 renders the captured composable, any other kind finds the next delimiter
internal class DelimitedRangesLambda(private val captured: Any, private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * captured must be a ComposableLambdaImpl for kind 0 and a CharArray otherwise. A mismatch throws
     * ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val content = captured as ComposableLambda
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val delimiters = captured as CharArray
                val sequence = first as CharSequence
                val currentIndex = second as Int
                // The search starts at currentIndex inclusive and is case-sensitive. For "a,b"
                // with ',' from 0, the result is Pair(1, 1); from 2, it is null.
                val result: Int = sequence.indexOfAny(delimiters, currentIndex, false)
                // The length is always 1 because every delimiter is a single char.
                return if (result < 0) null else Pair(result, 1)
            }
        }
    }
}

/*
 * Shows the field text through formatWithGrouping without changing the stored value, and pairs the
 * display string with EndOffsetMapping so that cursor positions map between the two.
 */
package app.ui.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.util2.formatWithGrouping

class TextTransformer : VisualTransformation {

    override fun filter(it: AnnotatedString): TransformedText {
        val originalText = it.text
        val formatted = originalText.formatWithGrouping()

        // Only the plain formatted text is appended, so spans or styles on the input do not carry
        // over to the display.
        val builder = AnnotatedString.Builder()

        builder.append(formatted)

        val transformedAnnotatedText = builder.toAnnotatedString()

        val original = it
        val offsetMapping = EndOffsetMapping(original, transformedAnnotatedText)

        return TransformedText(
            text = transformedAnnotatedText,
            offsetMapping = offsetMapping
        )
    }

}

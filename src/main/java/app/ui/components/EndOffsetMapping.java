/*
 * Pins every cursor position to the end of the text: original offsets map to the length of second,
 * and transformed offsets map to the length of first.
 */
package app.ui.components;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.text.input.OffsetMapping;

public final class EndOffsetMapping implements OffsetMapping {
    public final AnnotatedString first;

    public final AnnotatedString second;

    @Override
    public final int originalToTransformed(int n) {
        // The argument is not read. With second "1,234", offsets 0 and 3 both map to 5.
        return second.getText().length();
    }

    @Override
    public final int transformedToOriginal(int n) {
        return first.getText().length();
    }

    public EndOffsetMapping(final AnnotatedString first, final AnnotatedString second) {
        this.first = first;
        this.second = second;
    }
}

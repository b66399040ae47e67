package app.ui.components;

import text.style.AnnotatedString;

import l4.OffsetMapping;

/**
 * The offset argument is ignored and every position maps to the end of the other text. For
 * example, a second text of "1-2" makes originalToTransformed always return 3.
 */
public final class TextIntrinsicsMeasurePolicy implements OffsetMapping {
    public final AnnotatedString first;

    public final AnnotatedString second;

    @Override
    public final int originalToTransformed(int n) {
        return second.text.length();
    }

    @Override
    public final int transformedToOriginal(int n) {
        return first.text.length();
    }

    public TextIntrinsicsMeasurePolicy(final AnnotatedString first, final AnnotatedString second) {
        this.first = first;
        this.second = second;
    }
}

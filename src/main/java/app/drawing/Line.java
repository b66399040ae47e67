package app.drawing;

import geometry.DpValue;

import graphics.ColorValue;

import util.StringConcatenator;

import units.FloatValue;

import sms.StringJoiner;

/**
 * Segment from start to end. Color is always ColorValue.DEFAULT and strokeWidth is always 3.
 */
public final class Line {
    public final long end;
    public final long start;
    public final long color;
    public final float strokeWidth;

    public Line(long start, long end) {
        this.start = start;
        this.end = end;
        color = ColorValue.DEFAULT;
        strokeWidth = 3;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Each field is compared through its own helper, not with ==.
        return (other instanceof Line) && DpValue.isEqual(start, ((Line) other).start) && DpValue.isEqual(end, ((Line) other).end) && ColorValue.isEqual(color, ((Line) other).color) && FloatValue.isEqual(strokeWidth, ((Line) other).strokeWidth);
    }

    @Override
    public int hashCode() {
        // Folds start, end and color with multiplier 31, then strokeWidth's hash is added.
        int iHasCombineHash = StringConcatenator.hasCombineHash(StringConcatenator.hasCombineHash(Long.hashCode(start) * 31, 31, end), 31, color);
        int i = ColorValue.HASH_SEED;
        return Float.hashCode(strokeWidth) + iHasCombineHash;
    }

    @Override
    public String toString() {
        String iHasToDpString = DpValue.toDpString(start);
        String iHasToDpString2 = DpValue.toDpString(end);
        String iHasToColorString = ColorValue.toColorString(color);
        String iHasToFloatString = FloatValue.toFloatString(strokeWidth);
        StringBuilder iHasConcat = StringConcatenator.hasConcat("Line(start=", iHasToDpString, ", end=", iHasToDpString2, ", color=");
        return StringJoiner.hasJoin(iHasConcat, iHasToColorString, ", strokeWidth=", iHasToFloatString, ")");
    }
}

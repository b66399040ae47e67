/*
 * Immutable line segment whose start and end are packed offsets, each long holding the x
 * coordinate's float bits in its upper 32 bits and y's in its lower 32, as toString unpacks them.
 * Color and stroke width are fixed.
 */
package app.drawing;






public final class Line {
    public final long end;
    public final long start;
    public final long color;
    public final float strokeWidth;

    public Line(long start, long end) {
        this.start = start;
        this.end = end;
        color = 0xFF000000L << 32; // Color.Black, packed
        strokeWidth = 3;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Float.compare makes NaN widths equal and tells 0.0 from -0.0, matching Float.hashCode so
        // equal lines hash alike.
        return (other instanceof Line) && start == ((Line) other).start && end == ((Line) other).end && color == ((Line) other).color && Float.compare(strokeWidth, ((Line) other).strokeWidth) == 0;
    }

    @Override
    public int hashCode() {
        int iHasCombineHash = ((Long.hashCode(start) * 31 + Long.hashCode(end)) * 31 + Long.hashCode(color)) * 31;
        return Float.hashCode(strokeWidth) + iHasCombineHash;
    }

    @Override
    public String toString() {
        return "Line(start=Offset(" + Float.intBitsToFloat((int) (start >>> 32)) + ", " + Float.intBitsToFloat((int) start) + "), end=Offset(" + Float.intBitsToFloat((int) (end >>> 32)) + ", " + Float.intBitsToFloat((int) end) + "), color=" + Long.toHexString(color >>> 32) + ", strokeWidth=" + strokeWidth + ")";
    }
}

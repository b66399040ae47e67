/*
 * Immutable width and height pair that describes a day cell's box; it is compared, hashed and
 * printed field by field.
 */
package app.calendar;

import text.ToStringFormatter;

import dimension.FloatUtils;

public final class DayCellBoxSize {
    public final float height;
    public final float width;

    public DayCellBoxSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object object) {
        float otherWidth;
        float otherHeight;
        if (this == object) {
            return true;
        }
        if (object instanceof DayCellBoxSize) {
            DayCellBoxSize dayCellBoxSize = (DayCellBoxSize) object;
            otherWidth = dayCellBoxSize.width;
            // Width is compared first through FloatUtils.floatEquals, and height is read only when
            // the widths match.
            if (FloatUtils.floatEquals(this.width, otherWidth)) {
                otherHeight = dayCellBoxSize.height;
                if (FloatUtils.floatEquals(this.height, otherHeight)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as hash(height) + 31 * hash(width), so swapping width and height usually
        // changes the hash.
        return Float.hashCode(this.height) + Float.hashCode(this.width) * 31;
    }

    @Override
    public final String toString() {
        // Both floats are turned into text by FloatUtils before formatting, which gives
        // DayCellBoxSize(width=..., height=...).
        String width = FloatUtils.floatToString(this.width);
        String height = FloatUtils.floatToString(this.height);
        return ToStringFormatter.format("DayCellBoxSize(width=", width, ", height=", height, ")");
    }
}

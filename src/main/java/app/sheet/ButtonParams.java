/*
 * Immutable value object for one sheet button. equals and hashCode use all five fields, so
 * instances built from the same values compare equal and hash alike. toString prints the colours
 * in hexadecimal.
 */
package app.sheet;


import consignment.detail.ConsignmentDetailViewModel;


public final class ButtonParams {
    public final boolean visibility;
    public final int textId;
    /**
     * Colours are packed longs, and equals and toString compare and print the packed numbers instead of
     * the raw number.
     */
    public final long btnTextColor;
    public final long btnBackgroundColor;
    /**
     * Compared by reference in equals and must not be null, because hashCode calls its hashCode.
     */
    public final ConsignmentDetailViewModel.StatusAction statusToSubmit;

    public ButtonParams(boolean visibility, int textId, long btnTextColor, long btnBackgroundColor, ConsignmentDetailViewModel.StatusAction statusToSubmit) {
        this.visibility = visibility;
        this.textId = textId;
        this.btnTextColor = btnTextColor;
        this.btnBackgroundColor = btnBackgroundColor;
        this.statusToSubmit = statusToSubmit;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true without any field checks.
        if (this != obj) {
            if (!(obj instanceof ButtonParams)) {
                return false;
            }
            ButtonParams buttonParams = (ButtonParams) obj;
            // Colours are compared bit for bit as longs.
            if (this.visibility != buttonParams.visibility || this.textId != buttonParams.textId || this.btnTextColor != buttonParams.btnTextColor || this.btnBackgroundColor != buttonParams.btnBackgroundColor || this.statusToSubmit != buttonParams.statusToSubmit) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines each field into the running hash with multiplier 31
        int hashCode = Boolean.hashCode(this.visibility) * 31;
        // Order is ((((visibility·31 + textId)·31 + textColor)·31 + background)·31) + status. For
        // example, true gives 1231·31 = 38161 before textId is added. Overflow wraps silently,
        // which does no harm here.
        return this.statusToSubmit.hashCode() + (((hashCode + this.textId) * 31 + Long.hashCode(this.btnTextColor)) * 31 + Long.hashCode(this.btnBackgroundColor)) * 31;
    }

    @Override
    public final String toString() {
        // There is no prefix and no leading zeros; for example 0xFF000000L prints as ff000000.
        String textColor = Long.toHexString(this.btnTextColor);
        String backgroundColor = Long.toHexString(this.btnBackgroundColor);
        StringBuilder builder = new StringBuilder("ButtonParams(visibility=");
        builder.append(this.visibility);
        builder.append(", textId=");
        builder.append(this.textId);
        builder.append(", btnTextColor=");
        builder.append(textColor).append(", btnBackgroundColor=").append(backgroundColor).append(", statusToSubmit=");
        builder.append(this.statusToSubmit);
        builder.append(")");
        return builder.toString();
    }
}

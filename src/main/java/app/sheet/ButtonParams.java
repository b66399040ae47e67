package app.sheet;

import c3.j1_2;

import consignment.detail.ConsignmentDetailViewModel;

import g1.t0_2;

/**
 * Immutable values for one sheet button: visibility, label resource, two colours and the status it
 * submits.
 */
public final class ButtonParams {
    public final boolean visibility;
    public final int textId;
    /**
     * Colours are packed longs, and equals and toString pass them through j1_2 instead of using
     * the raw number.
     */
    public final long btnTextColor;
    public final long btnBackgroundColor;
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
        // The same reference is equal at once, and null or a different type fails the instanceof
        // check.
        if (this != obj) {
            if (!(obj instanceof ButtonParams)) {
                return false;
            }
            ButtonParams buttonParams = (ButtonParams) obj;
            // statusToSubmit is compared with !=, so equality relies on StatusAction identity.
            if (this.visibility != buttonParams.visibility || this.textId != buttonParams.textId || !j1_2.c(this.btnTextColor, buttonParams.btnTextColor) || !j1_2.c(this.btnBackgroundColor, buttonParams.btnBackgroundColor) || this.statusToSubmit != buttonParams.statusToSubmit) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines each field into the running hash with multiplier 31
        int hashCode = Boolean.hashCode(this.visibility) * 31;
        // A null statusToSubmit throws NullPointerException here, even though equals accepts it.
        return this.statusToSubmit.hashCode() + d5.e_2.b(d5.e_2.b(t0_2.a(this.textId, hashCode, 31), 31, this.btnTextColor), 31, this.btnBackgroundColor);
    }

    @Override
    public final String toString() {
        String textColor = j1_2.i(this.btnTextColor);
        String backgroundColor = j1_2.i(this.btnBackgroundColor);
        StringBuilder builder = new StringBuilder("ButtonParams(visibility=");
        builder.append(this.visibility);
        builder.append(", textId=");
        builder.append(this.textId);
        builder.append(", btnTextColor=");
        a5.e_2.a(builder, textColor, ", btnBackgroundColor=", backgroundColor, ", statusToSubmit=");
        builder.append(this.statusToSubmit);
        builder.append(")");
        return builder.toString();
    }
}

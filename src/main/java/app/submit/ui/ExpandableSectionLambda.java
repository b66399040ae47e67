/*
 * A composable lambda taking a composer and an int of change flags that re-invokes
 * SubmitStatusKt.DeliveryContent with the six values captured at construction plus the composer.
 * DeliveryContent always receives updateChangedFlags(1) as its flags, whatever int was passed in.
 */
package app.submit.ui;

import kotlin.Unit;

import app.consignments.list.ConsignmentStateKt;
import app.auth.otp.ThunkFunction;
import app.presentation.changepassword.SetFlagAction;
import app.screens.PictureActions;
import app.screens.StatusUpdateInfo;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ExpandableSectionLambda implements Function2 {

    public final StatusUpdateInfo header;
    public final PictureActions footer;
    public final int count;

    public final SetFlagAction onToggle;
    public final ThunkFunction onClick;
    public final boolean expanded;

    public ExpandableSectionLambda(StatusUpdateInfo header, PictureActions footer, boolean expanded, SetFlagAction onToggle, ThunkFunction onClick, int count, int i3) {
        this.header = header;
        this.footer = footer;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.onClick = onClick;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        ((Number) unused).intValue();

		Composer left = (Composer) composer;
        // Argument order matters: header, footer, expanded, onToggle, onClick and count come
        // first, matching the constructor's first six parameters, followed by the composer and the
        // flags.
        SubmitStatusKt.DeliveryContent(
				this.header, this.footer, this.expanded, this.onToggle, this.onClick, this.count, left, ConsignmentStateKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

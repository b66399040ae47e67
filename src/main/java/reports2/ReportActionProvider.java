/*
 * Performs a report action by kind: kind 0 sends a RefreshData event to a held ReportViewModel and
 * returns Unit, and any other kind wraps a held DisableEnableResponse2's message in an error
 * snack-bar effect.
 */
package reports2;

import app.di2.ReportViewModel;
import app.di2.ScreenAction;

import kotlin.Unit;

import effects.ReportEffect;

import kotlin.jvm.functions.Function0;

import app.model2.DisableEnableResponse2;

import app.snackbar.MessageContent;

public final class ReportActionProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ReportActionProvider(Object obj, int i5) {
        this.kind = i5;
        // The target must fit the kind, since each branch casts it; a mismatch throws
        // ClassCastException.
        this.target = obj;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ReportViewModel) this.target).setEvent(ScreenAction.DateSectionAction.RefreshData.INSTANCE);
                return Unit.INSTANCE;
            default:
                DisableEnableResponse2 response = (DisableEnableResponse2) this.target;
                return new ReportEffect.ShowSnackBar(response.message, MessageContent.Error, 12);
        }
    }
}

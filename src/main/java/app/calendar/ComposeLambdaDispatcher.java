/*
 * Packs two captured objects and a one-argument callback into a Composer-taking function whose
 * behaviour is chosen by kind. Kind 0 treats the objects as a date-range Pair and a request action
 * and shows CalendarScreenKt.DateRangePicker. Every other kind treats them as a login view model
 * and a snackbar helper and shows UserNameLoginScreen. Both branches pass the same callback and
 * flags built from the constant 1.
 */
package app.calendar;

import app.consignments.list.ConsignmentStateKt;

import app.screen.login.UserNameLoginScreenKt;
import app.screen.login.UserNameLoginViewModel;

import app.snackbar.SnackBarUtil;

import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function1 callback;

    /**
     * first and second must match kind: a wrong pairing fails with ClassCastException on the first
     * invoke, not here.
     */
    public ComposeLambdaDispatcher(Object first, Object second, Function1 callback, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Pair range = (Pair) this.first;
                Function0 request = (Function0) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ConsignmentStateKt.updateChangedFlags(1);
                CalendarScreenKt.DateRangePicker(changed, range, composer, request, this.callback);
                return Unit.INSTANCE;
            // Any nonzero kind, not just 1, lands in the login branch.
            default:
                UserNameLoginViewModel viewModel = (UserNameLoginViewModel) this.first;
                SnackBarUtil snackbarUtil = (SnackBarUtil) this.second;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = ConsignmentStateKt.updateChangedFlags(1);
                UserNameLoginScreenKt.UserNameLoginScreen(viewModel, snackbarUtil, this.callback, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}

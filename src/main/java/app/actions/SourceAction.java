/*
 * Composable-content callback that renders the profile screen with a captured profile view model,
 * snack-bar helper, boolean and one-argument callback. Each call casts the first argument to the
 * Composer, ignores the Integer second argument and passes the fixed value 1 through
 * updateChangedFlags.
 */
package app.actions;

import androidx.compose.runtime.Composer;

import app.consignments.list.ConsignmentStateKt;
import profile.ProfileViewModel;
import app.snackbar.SnackBarUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SourceAction implements Function2 {

    public final boolean f$0;
    public final ProfileViewModel f$1;
    public final SnackBarUtil f$2;
    public final Function1 f$3;

    /**
     * Argument order differs from field order: the boolean becomes f$0, the view model f$1 and the
     * helper f$2.
     */
    public SourceAction(ProfileViewModel profileViewModel, SnackBarUtil snackBarUtil, boolean z, Function1 function1, int i) {
        this.f$0 = z;
        this.f$1 = profileViewModel;
        this.f$2 = snackBarUtil;
        this.f$3 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int $changed = ConsignmentStateKt.updateChangedFlags(1);
        ProfileScreenKt.ProfileScreen(this.f$1, this.f$2, this.f$0, this.f$3, composer, $changed);
        return Unit.INSTANCE;
    }
}

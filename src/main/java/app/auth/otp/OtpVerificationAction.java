/*
 * A Compose restart lambda that calls PhoneNumberOtpScreen again with the captured phone number,
 * view model, snackbar helper and callback when its recompose scope is replayed. The Composer
 * arrives as the first argument. The second argument, the caller's changed flags, is only checked
 * for null. The flags actually passed are computed by RecomposeScopeImplKt.updateChangedFlags(1).
 */
package app.auth.otp;

import app.snackbar.SnackBarUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OtpVerificationAction implements Function2 {
    public final String phoneNumber;
    public final VerifyOtpViewModel viewModel;
    public final SnackBarUtil snackBar;
    public final Function1 callback;

    public OtpVerificationAction(String str, VerifyOtpViewModel verifyOtpViewModel, SnackBarUtil snackBarUtil, Function1 function1, int changed) {
        this.phoneNumber = str;
        this.viewModel = verifyOtpViewModel;
        this.snackBar = snackBarUtil;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PhoneNumberOtpScreenKt.PhoneNumberOtpScreen(this.phoneNumber, this.viewModel, this.snackBar, this.callback, composer, flags);
        return Unit.INSTANCE;
    }
}

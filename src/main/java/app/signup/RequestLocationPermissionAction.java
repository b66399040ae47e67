/*
 * Invoking it records, through the view model's permission use case, that
 * android.permission.ACCESS_FINE_LOCATION has been requested; this method makes no platform
 * permission call itself.
 */
package app.signup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestLocationPermissionAction implements Function0 {

    public final SignUpViewModel viewModel;

    public RequestLocationPermissionAction(final SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.getRequestPermissionFirstTimeUseCase().setRequested("android.permission.ACCESS_FINE_LOCATION");
        return Unit.INSTANCE;
    }

}

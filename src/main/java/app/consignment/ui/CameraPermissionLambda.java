package app.consignment.ui;

import al.Unit;
import app.consignments.list.ConsignmentsListViewModel;
import app.permission.PermissionScreensKt;
import app.permission.PermissionType;
import app.snackbar.SnackBarUtil;
import j2.j_2;
import pl.Function0;
import pl.Function1;
import pl.Function2;

/**
 * Shows the camera permission request around the notification-permission content.
 */
public final class CameraPermissionLambda implements Function2 {
    public final ConsignmentsListViewModel viewModel;
    public final SnackBarUtil snackBarUtil;
    public final Function1 callback;

    public CameraPermissionLambda(ConsignmentsListViewModel consignmentsListViewModel, SnackBarUtil snackBarUtil, Function1 function1) {
        this.viewModel = consignmentsListViewModel;
        this.snackBarUtil = snackBarUtil;
        this.callback = function1;
    }

    @Override // pl.Function2
    public final Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        int intValue = ((Integer) p2).intValue();
        // The second argument is false only when the low two bits of p2 are 2. For example, 2 and
        // 6 give false.
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            ConsignmentsListViewModel consignmentsListViewModel = this.viewModel;
            // The camera permission is read again on each call that passes the check above, so
            // isGranted follows the current grant.
            boolean isGranted = consignmentsListViewModel.requestPermissionFirstTimeUseCase.permissionChecker.isGranted("android.permission.CAMERA");
            // The content wrapper is built on every such call. Only the PermissionOrCacheLambda
            // below is kept between calls.
            r2.d_2 content = r2.e_2.b(-578409460, new NotificationPermissionContent(consignmentsListViewModel, this.snackBarUtil, this.callback), composer);
            boolean changed = composer.l(consignmentsListViewModel);
            Object rememberedValue = composer.g();
            // A new handler is built only when the view model changed or the stored value is
            // j_2.a_2.a.
            if (changed || rememberedValue == j_2.a_2.a) {
                rememberedValue = new PermissionOrCacheLambda(consignmentsListViewModel, 0);
                composer.D(rememberedValue);
            }
            PermissionScreensKt.RequestPermission(content, isGranted, (Function0) rememberedValue, PermissionType.CAMERA, composer, 3078);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable content that gates the consignments list behind the camera permission. On each
 * execution it checks whether CAMERA is already granted and wraps NotificationPermissionContent as
 * remembered composable content. It also keeps one permission handler per view model in the
 * composition. RequestPermission then receives the content, the granted flag, the handler and
 * PermissionType.CAMERA.
 */
package app.consignment.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import app.consignments.list.ConsignmentsListViewModel;
import app.permission.PermissionScreensKt;
import app.permission.PermissionType;
import app.snackbar.SnackBarUtil;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CameraPermissionLambda implements Function2 {
    public final ConsignmentsListViewModel viewModel;
    public final SnackBarUtil snackBarUtil;
    public final Function1 callback;

    public CameraPermissionLambda(ConsignmentsListViewModel consignmentsListViewModel, SnackBarUtil snackBarUtil, Function1 function1) {
        this.viewModel = consignmentsListViewModel;
        this.snackBarUtil = snackBarUtil;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // The low two bits of the Integer decide whether to skip. With intValue 2, (2 & 3) == 2,
        // so the first argument is false and the composer may skip. With 3 the argument is true
        // and the body runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ConsignmentsListViewModel consignmentsListViewModel = this.viewModel;
            // Queried on every execution rather than remembered, so the flag reflects the
            // permission as it stands at this composition.
            boolean isGranted = consignmentsListViewModel.requestPermissionFirstTimeUseCase.hasPermission("android.permission.CAMERA");
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-578409460, true, new NotificationPermissionContent(consignmentsListViewModel, this.snackBarUtil, this.callback), composer, 54);
            boolean changed = composer.changedInstance(consignmentsListViewModel);
            Object rememberedValue = composer.rememberedValue();
            // A new handler is built only when the view model changed or the stored value is
            // Composer.Companion.getEmpty().
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = PermissionOrCacheLambdaKt.PermissionOrCacheLambda(consignmentsListViewModel);
                composer.updateRememberedValue(rememberedValue);
            }
            PermissionScreensKt.RequestPermission((Function2) content, isGranted, (Function0) rememberedValue, PermissionType.CAMERA, composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable content that, on Android 13 and above, wraps the consignment list screen in a
 * notification-permission request, and on older versions shows it directly under the app theme. On
 * the newer path it checks POST_NOTIFICATIONS, remembers a HostLambda content and an ActionSwitch
 * callback that records the permission as requested, then hands all of them to RequestPermission.
 * Each path sits in its own replace group.
 */
package app.consignment.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.main.activity.NavigationUtils;

import android.os.Build;

import app.consignments.list.ConsignmentsListViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.permission.PermissionScreensKt;
import app.permission.PermissionType;

import app.snackbar.SnackBarUtil;

import app.submit.ui.SectionLambda;

public final class NotificationPermissionContent implements Function2 {
    public final Function1 $onDismiss;
    public final SnackBarUtil $state;
    public final ConsignmentsListViewModel $viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeCompanion = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composeCompanion.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // API 33 is where POST_NOTIFICATIONS became a runtime permission, so below it no
            // request is made.
            if (Build.VERSION.SDK_INT >= 33) {
                // Each startReplaceGroup must be matched by endReplaceGroup on the same path; the
                // two branches use distinct keys.
                composeCompanion.startReplaceGroup(12697437);
                // Holds the use case's hasPermission answer, passed to RequestPermission as its
                // boolean argument.
                boolean shouldShowDialog = this.$viewModel.requestPermissionFirstTimeUseCase.hasPermission("android.permission.POST_NOTIFICATIONS");
                ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1206990412, true, new HostLambda(this.$viewModel, this.$state, this.$onDismiss), composeCompanion, 54);
                ConsignmentsListViewModel consignmentsListViewModel = this.$viewModel;
                boolean invalid = composeCompanion.changedInstance(consignmentsListViewModel);
                Object value = composeCompanion.rememberedValue();
                // The callback is rebuilt only on first composition or when a different view model
                // instance arrives, so the same callback object survives recompositions.
                if (invalid || value == Composer.Companion.getEmpty()) {
                    // Kind 0 makes ActionSwitch mark POST_NOTIFICATIONS as requested on the view
                    // model's use case.
                    value = new ActionSwitch(consignmentsListViewModel, 0);
                    composeCompanion.updateRememberedValue(value);
                }
                PermissionScreensKt.RequestPermission((Function2) content, shouldShowDialog, (Function0) value, PermissionType.NOTIFICATION, composeCompanion, 3078);
                composeCompanion.endReplaceGroup();
            } else {
                composeCompanion.startReplaceGroup(13678401);
                // Older versions render SectionLambda with the same view model, snackbar state and
                // dismiss callback.
                NavigationUtils.showContentWithTheme(ComposableLambdaKt.rememberComposableLambda(604316908, true, new SectionLambda(this.$viewModel, this.$state, this.$onDismiss), composeCompanion, 54), composeCompanion, 6);
                composeCompanion.endReplaceGroup();
            }
        } else {
            composeCompanion.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public NotificationPermissionContent(ConsignmentsListViewModel viewModel, SnackBarUtil state, Function1 onDismiss) {
        this.$viewModel = viewModel;
        this.$state = state;
        this.$onDismiss = onDismiss;
    }
}

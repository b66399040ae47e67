package app.consignment.ui;

import am.n2_2;

import android.os.Build;

import app.consignments.list.ConsignmentsListViewModel;

import j2.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.permission.PermissionScreensKt;
import app.permission.PermissionType;

import app.snackbar.SnackBarUtil;

import app.submit.ui.SectionLambda;

/**
 * Picks the notification-permission path by platform level and wraps the same viewModel, state and
 * onDismiss either way.
 */
public final class NotificationPermissionContent implements Function2 {
    public final Function1 $onDismiss;
    public final SnackBarUtil $state;
    public final ConsignmentsListViewModel $viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composeCompanion = (j_2) obj;
        int intValue = (Integer) obj2;
        if (composeCompanion.B(intValue & 1, (intValue & 3) != 2)) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices take
            // the fallback branch.
            if (Build.VERSION.SDK_INT >= 33) {
                // Each branch is bracketed by its own M key and a matching C(). Keep each pair
                // balanced.
                composeCompanion.M(12697437);
                // The dialog shows only while this permission has not been marked as requested.
                boolean shouldShowDialog = this.$viewModel.requestPermissionFirstTimeUseCase.permissionStore.isFirstRequest("android.permission.POST_NOTIFICATIONS");
                r2.d_2 content = r2.e_2.b(-1206990412, new HostLambda(this.$viewModel, this.$state, this.$onDismiss), composeCompanion);
                ConsignmentsListViewModel consignmentsListViewModel = this.$viewModel;
                boolean invalid = composeCompanion.l(consignmentsListViewModel);
                Object value = composeCompanion.g();
                // The cached ActionSwitch is rebuilt only when viewModel changes or nothing is
                // stored yet.
                if (invalid || value == j_2.a_2.a) {
                    // Kind 0 marks POST_NOTIFICATIONS as requested, so the dialog is not offered
                    // again.
                    value = new ActionSwitch(consignmentsListViewModel, 0);
                    composeCompanion.D(value);
                }
                PermissionScreensKt.RequestPermission(content, shouldShowDialog, (Function0) value, PermissionType.NOTIFICATION, composeCompanion, 3078);
                composeCompanion.C();
            } else {
                composeCompanion.M(13678401);
                // Below API 33 there is no permission prompt. SectionLambda gets the same three
                // values.
                n2_2.a(r2.e_2.b(604316908, new SectionLambda(this.$viewModel, this.$state, this.$onDismiss), composeCompanion), composeCompanion, 6);
                composeCompanion.C();
            }
        } else {
            composeCompanion.v();
        }
        return Unit.INSTANCE;
    }

    public NotificationPermissionContent(ConsignmentsListViewModel viewModel, SnackBarUtil state, Function1 onDismiss) {
        this.$viewModel = viewModel;
        this.$state = state;
        this.$onDismiss = onDismiss;
    }
}

/*
 * Builds an error snack-bar effect with the stored message and a retry label read through the view
 * model's string-resource fetcher.
 */
package consignments;

import app.consignments.list.ConsignmentsListEffect;
import app.consignments.list.ConsignmentsListViewModel;

import kotlin.jvm.functions.Function0;

import app.resources.StringResourceProvider;
import app.snackbar.MessageContent;

public final class ErrorSnackBarProvider implements Function0 {
    public final String message;
    public final ConsignmentsListViewModel viewModel;

    public ErrorSnackBarProvider(ConsignmentsListViewModel consignmentsListViewModel, String str) {
        this.message = str;
        this.viewModel = consignmentsListViewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // The last slot is null, unlike RetryErrorSnackBarProvider, which puts a RetryUserAction
        // there.
        return new ConsignmentsListEffect.ShowSnackBar(this.message, MessageContent.Error, StringResourceProvider.getString(this.viewModel.fetchStringResource, veldetra.app.driver.R.string.retry), null);
    }
}

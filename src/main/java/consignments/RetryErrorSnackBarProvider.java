/*
 * Builds an error snack-bar effect with the stored message, a retry label from the view model's
 * string fetcher, and a RetryUserAction that repeats the enable or disable call.
 */
package consignments;

import app.consignments.list.ConsignmentsListEffect;
import app.consignments.list.ConsignmentsListViewModel;

import kotlin.jvm.functions.Function0;

import app.resources.StringResourceProvider;
import app.snackbar.MessageContent;

public final class RetryErrorSnackBarProvider implements Function0 {
    public final String message;
    public final ConsignmentsListViewModel viewModel;
    public final boolean retry;

    public RetryErrorSnackBarProvider(String str, ConsignmentsListViewModel consignmentsListViewModel, boolean z) {
        this.message = str;
        this.viewModel = consignmentsListViewModel;
        // Handed unchanged to RetryUserAction, so the retry repeats the same enable or disable
        // choice that was stored here.
        this.retry = z;
    }

    @Override // functions.Function0
    public final Object invoke() {
        return new ConsignmentsListEffect.ShowSnackBar(this.message, MessageContent.Error, StringResourceProvider.getString(this.viewModel.fetchStringResource, veldetra.app.driver.R.string.retry), new RetryUserAction(this.viewModel, this.retry));
    }
}

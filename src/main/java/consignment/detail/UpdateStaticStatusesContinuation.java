/*
 * Handles each Result passed to invoke: create stores it in state, and invokeSuspend acts on it by
 * reducing the view model's state and sending effects. Loading applies LoadingReducer(1). Success
 * clears the static update state, stores the returned status list, then either clears bitmapList
 * and sends EffectProvider(1) or sends a RetryAction, depending on the response's result flag.
 * Error applies ErrorResultReducer(0) and sends an error snackbar whose retry resubmits the same
 * status.
 */
package consignment.detail;

import app.auth.otp.LoadingReducer;
import app.auth.otp.RetryAction;
import app.domain.result.RequestException;
import app.domain.result.Result;
import app.drawable.EffectProvider;
import app.status2.FetchStatusListResponseModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "veldetra.app.presentation.screens.main.consignments.con_detail.ConsignmentDetailVm$updateStaticStatuses$1", f = "ConsignmentDetailVm.kt", l = {}, m = "invokeSuspend", v = 1)
public final class UpdateStaticStatusesContinuation extends SuspendLambda implements Function2 {
    // Holds the Result given to create, so each invocation works on its own copy carrying one
    // emission.
    public Object state;
    public final ConsignmentDetailViewModel this$0;
    public final ConsignmentDetailViewModel.StatusAction $status;
    public final String $consignmentId;
    public final String $statusName;

    public UpdateStaticStatusesContinuation(ConsignmentDetailViewModel $receiver, ConsignmentDetailViewModel.StatusAction $status, String $consignmentId, String $statusName, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
        this.$status = $status;
        this.$consignmentId = $consignmentId;
        this.$statusName = $statusName;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        String $consignmentId = this.$consignmentId;
        String $statusName = this.$statusName;
        UpdateStaticStatusesContinuation continuation = new UpdateStaticStatusesContinuation(this.this$0, this.$status, $consignmentId, $statusName, $completion);
        continuation.state = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object p2) {
        Result result = (Result) value;
        // A new instance is built for every call, so state from one emission never leaks into the
        // next.
        return ((UpdateStaticStatusesContinuation) this.create(result, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Result state = (Result) this.state;
        // A failed resume result is rethrown before the emission is examined.
        ResultKt.throwOnFailure($result);
        // A Result that is none of Loading, Success or Error passes all three checks, and only
        // Unit is returned.
        if (state instanceof Result.Loading) {
            this.this$0.reduce(new LoadingReducer(1));
        }

        if (state instanceof Result.Success) {
            FetchStatusListResponseModel res = (FetchStatusListResponseModel) ((Result.Success) state).data;
            // Both reductions run before any effect is sent. The static update state is reset
            // first, then the status list is replaced.
            this.this$0.reduce(new ClearProgressReducer());
            this.this$0.reduce(new ConsignmentDetailsReducer(res));
            // The response's own result flag decides the effect. True clears bitmapList and sends
            // EffectProvider(1); false leaves the bitmaps in place and sends a RetryAction built
            // from the response.
            if (res.result) {
                this.this$0.bitmapList.clear();
                this.this$0.sendEffect(new EffectProvider(1));
            } else {
                this.this$0.sendEffect(new RetryAction(res, 1));
            }
        }

        if (state instanceof Result.Error) {
            RequestException error = ((Result.Error) state).exception;
            ConsignmentDetailViewModel viewModel = this.this$0;
            // The original status, id and name are passed on, so the snackbar's retry repeats this
            // exact update.
            viewModel.reduce(new ErrorResultReducer(0));
            viewModel.sendEffect(new ErrorStateWithStatusRetryProvider(viewModel, error, this.$status, this.$consignmentId, this.$statusName));
        }

        return Unit.INSTANCE;
    }
}

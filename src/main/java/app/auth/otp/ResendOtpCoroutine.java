/*
 * A suspend lambda that handles each Result emitted by the resend-OTP request for
 * VerifyOtpViewModel. For each emission, invoke creates a fresh copy holding the Result and runs
 * its body directly. Loading updates state through StateTransformer(1). Success resets
 * countdownState to 120, starts ResendCooldownCoroutine and emits an effect chosen by the model's
 * result flag. Error resets state and emits an error snackbar.
 */
package app.auth.otp;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import app.di2.StateTransformer;
import app.domain.result.RequestException;
import app.domain.result.Result;
import app.models.GetOtpModel;
import app.resources.StringResourceProvider;
import app.ui.SnackBarEffectFactory;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "veldetra.app.presentation.screens.login.otp.VerifyOtpVM$performResendOtp$1", f = "VerifyOtpVM.kt", l = {}, m = "invokeSuspend", v = 1)
public final class ResendOtpCoroutine extends SuspendLambda implements Function2 {
    // Holds the Result for this run; create sets it before invokeSuspend reads it.
    public Object value;
    public final VerifyOtpViewModel viewModel;

    public ResendOtpCoroutine(VerifyOtpViewModel verifyOtpViewModel, Continuation<? super ResendOtpCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = verifyOtpViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ResendOtpCoroutine resendOtpCoroutine = new ResendOtpCoroutine(this.viewModel, continuation);
        resendOtpCoroutine.value = obj;
        return resendOtpCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Result result = (Result) obj;
        // Each emission gets its own instance, so value is never overwritten by a later Result.
        return ((ResendOtpCoroutine) create((Continuation) obj2, result)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result result = (Result) this.value;
        // On the direct call from invoke the argument is Unit, so this check passes.
        ResultKt.throwOnFailure(obj);
        boolean z = result instanceof Result.Loading;
        VerifyOtpViewModel verifyOtpViewModel = this.viewModel;
        if (z) {
            verifyOtpViewModel.updateState(new StateTransformer(1));
            Log.d("logTag", "Loading Get Otp");
        }
        if (result instanceof Result.Success) {
            GetOtpModel getOtpModel = (GetOtpModel) ((Result.Success) result).data;
            MutableStateFlow countdownState = verifyOtpViewModel.countdownState;
            Integer integer = 120;
            countdownState.getClass();
            // restart the resend countdown
            countdownState.setValue(integer);
            // The coroutine runs in viewModelScope, so it is cancelled when the view model is
            // cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(verifyOtpViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResendCooldownCoroutine(verifyOtpViewModel, null));
            verifyOtpViewModel.updateState(new ResultMapper(0));
            // A true result emits the effect built by ThunkFunction, and false emits the one built
            // by SnackBarEffectFactory with id 2. Both are passed to setEffect as factories.
            if (getOtpModel.result) {
                verifyOtpViewModel.setEffect(new ThunkFunction(getOtpModel, 0));
            } else {
                verifyOtpViewModel.setEffect(new SnackBarEffectFactory(getOtpModel, 2));
            }
            Log.d("logTag", "Success get Otp");
        }
        if (result instanceof Result.Error) {
            RequestException requestException = ((Result.Error) result).exception;
            verifyOtpViewModel.updateState(new NavigateLambda(0));
            String mapped = verifyOtpViewModel.errorMessageMapper.map(requestException);
            // authentication errors get no retry action
            boolean isAuthError = requestException instanceof RequestException.RequestError.AuthenticationError;
            // For example, an AuthenticationError gives a null label and a null action. Any other
            // RequestException gives the retry string and RetryAction(viewModel, 0), which calls
            // retry().
            String actionLabel = isAuthError ? null : StringResourceProvider.getString(verifyOtpViewModel.fetchStringResource, veldetra.app.driver.R.string.retry);
            RetryAction retryAction = !isAuthError ? new RetryAction(verifyOtpViewModel, 0) : null;
            verifyOtpViewModel.setEffect(new ErrorStateFactoryWithRetry(mapped, actionLabel, retryAction));
            Log.d("logTag", "Error Get Otp");
        }
        return Unit.INSTANCE;
    }
}

/*
 * Applies one version-check Result to the splash view model. Loading sets SplashState's first copy
 * argument to true and Success sets it back to false. Error updates the state with
 * WalletStateReducerB(2) and sends a snackbar whose retry reruns the version check. As with the
 * access-token body, create stores the Result and invoke runs invokeSuspend once with Unit.
 */
package app.presentation.splash;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.domain.result.RequestException;
import app.domain.result.Result;
import app.model.version.CheckVersionModel;
import app.wallet.state.LoadingStateFactory;
import app.wallet.state.WalletStateReducerB;

/**
 * Coroutine body for the version check. result is the Result handed in through create.
 */
@DebugMetadata(c = "veldetra.app.presentation.screens.login.splash.SplashScreenVM$checkVersion$1", f = "SplashScreenVM.kt", l = {}, m = "invokeSuspend", v = 1)
public final class CheckVersionCoroutine extends SuspendLambda implements Function2 {
    public Object result;
    public final SplashScreenViewModel this$0;

    public CheckVersionCoroutine(SplashScreenViewModel splashScreenViewModel, Continuation<? super CheckVersionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = splashScreenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CheckVersionCoroutine checkVersionCoroutine = new CheckVersionCoroutine(this.this$0, continuation);
        checkVersionCoroutine.result = obj;
        return checkVersionCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckVersionCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result result2 = (Result) this.result;
        ResultKt.throwOnFailure(obj);
        // The three checks are independent ifs, and each Result matches at most one of them.
        if (result2 instanceof Result.Loading) {
            this.this$0.updateState(new SuccessStateMapper());
        }
        if (result2 instanceof Result.Success) {
            CheckVersionModel checkVersionModel = (CheckVersionModel) ((Result.Success) result2).data;
            this.this$0.updateState(new ProgressStateMapper());
            // When result is true the login-state check runs next. When it is false the url is
            // stored on the view model before LoadingStateFactory(1) is sent, so the url is in
            // place before the effect goes out.
            if (checkVersionModel.result) {
                SplashScreenViewModel.checkLoginState(this.this$0);
            } else {
                this.this$0.url = checkVersionModel.url;
                this.this$0.sendEffect(new LoadingStateFactory(1));
            }
        }
        if (result2 instanceof Result.Error) {
            RequestException requestException = ((Result.Error) result2).exception;
            SplashScreenViewModel splashScreenViewModel = this.this$0;
            splashScreenViewModel.updateState(new WalletStateReducerB(2));
            // The message is mapped here, when the error arrives, and captured by
            // ShowErrorSnackBar; the retry label is looked up only when that effect is invoked.
            String message = splashScreenViewModel.errorMessageMapper.toString(requestException);
            splashScreenViewModel.sendEffect(new ShowErrorSnackBar(message, splashScreenViewModel));
        }
        return Unit.INSTANCE;
    }
}

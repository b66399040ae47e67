/*
 * Applies one login-state Result to the splash view model. A Success updates the state and,
 * depending on the login, saves a profile, calls updateFcmToken and navigates; an Error updates
 * the state and sends an error effect. invoke makes a fresh instance through create holding the
 * Result and runs invokeSuspend once, and the body has no suspension point.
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
import app.login.fcm.UtilFunctionsKt;
import app.models.LoginStateModel;
import app.models.User;
import app.models.UserMappingKt;

import usecase.UpdateUserMainInfoUseCase;

/**
 * Coroutine body for checking the access token. result is the Result handed in through create.
 */
@DebugMetadata(c = "veldetra.app.presentation.screens.login.splash.SplashScreenVM$checkAccessToken$2", f = "SplashScreenVM.kt", l = {}, m = "invokeSuspend", v = 1)
public final class CheckAccessTokenCoroutine extends SuspendLambda implements Function2 {
    public Object result;
    public final SplashScreenViewModel this$0;

    public CheckAccessTokenCoroutine(SplashScreenViewModel splashScreenViewModel, Continuation<? super CheckAccessTokenCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = splashScreenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CheckAccessTokenCoroutine checkAccessTokenCoroutine = new CheckAccessTokenCoroutine(this.this$0, continuation);
        checkAccessTokenCoroutine.result = obj;
        return checkAccessTokenCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckAccessTokenCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result result2 = (Result) this.result;
        ResultKt.throwOnFailure(obj);
        if (result2 instanceof Result.Success) {
            LoginStateModel loginStateModel = (LoginStateModel) ((Result.Success) result2).data;
            // Every Success updates the state with the model, whether or not the login itself
            // succeeded.
            this.this$0.updateState(new SplashStateReducer(loginStateModel, 0));
            UpdateUserMainInfoUseCase updateUserMainInfoUseCase = this.this$0.updateUserMainInfoUseCase;
            if (loginStateModel.isSuccessful) {
                User user = loginStateModel.user;
                // A successful login without a user skips the save but still calls updateFcmToken
                // and navigates.
                if (user != null) {
                    updateUserMainInfoUseCase.repository.save(UserMappingKt.toUserProfile(user));
                }
                UtilFunctionsKt.updateFcmToken(this.this$0.updateFcmTokenUseCase, this.this$0.fetchUserMainInfoUseCase);
                // Example: nextAuthLevel 5 sends LoginRouteProvider, which supplies ToMainScreen.
                // Any other level, such as 3, first overwrites the saved profile with one mapped
                // from a User of nulls, then sends MainRouteProvider, which supplies
                // ToLoginScreen.
                if (loginStateModel.nextAuthLevel == 5) {
                    this.this$0.sendEffect(new LoginRouteProvider());
                } else {
                    // Stores an empty profile.
                    updateUserMainInfoUseCase.repository.save(UserMappingKt.toUserProfile(new User(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131071)));
                    this.this$0.sendEffect(new MainRouteProvider());
                }
            } else {
                // An unsuccessful login saves nothing and skips the token call, sending only the
                // qe.k_2 effect.
                this.this$0.sendEffect(new qe.k_2(1));
            }
        }
        // Tested separately, not with else; a Result that is neither Success nor Error, such as
        // Loading, changes nothing.
        if (result2 instanceof Result.Error) {
            RequestException requestException = ((Result.Error) result2).exception;
            this.this$0.updateState(new ErrorStateMapper());
            // Authentication errors send qe.l; any other RequestException goes to ViewModelLambda
            // case 0, which builds the message when invoked.
            if (requestException instanceof RequestException.RequestError.AuthenticationError) {
                this.this$0.sendEffect(new qe.l(1));
            } else {
                SplashScreenViewModel splashScreenViewModel = this.this$0;
                splashScreenViewModel.sendEffect(new ViewModelLambda(splashScreenViewModel, requestException, 0));
            }
        }
        return Unit.INSTANCE;
    }
}

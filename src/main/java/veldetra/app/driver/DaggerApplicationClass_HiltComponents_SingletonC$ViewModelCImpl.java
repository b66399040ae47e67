/*
 * Builds the view models of one view-model scope. The constructor stores the parent components
 * plus the SavedStateHandle and ViewModelLifecycle the scope was opened with. getHiltViewModelMap
 * maps each of fourteen view model classes to a provider that constructs a new instance from the
 * singleton component's bindings. viewModelKeys pairs the same fourteen classes with a flag each.
 * Nothing is built until a provider's get() runs, and each get() call yields a new view model.
 */
package veldetra.app.driver;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.auth.otp.VerifyOtpViewModel;
import app.changepassword.viewmodel.ChangePasswordViewModel;
import app.data.holder.ApiServiceHolder;
import app.di2.ReportViewModel;
import app.holder.FetchMessagesUseCase;
import app.profile.UserProfileViewModel;
import app.session.ChatViewModel;
import app.wallet.state.WalletViewModel;
import feed.MessagesViewModel;
import reports.FetchReportsUseCase;
import support.usecase.SupportMessageUseCase;
import wallet.WalletUseCase;
import profile.ProfileViewModel;
import usecase.account.LogOutUseCase;
import usecase.account.UpdateProfilePictureUseCase;
import app.consignments.list.ConsignmentsListViewModel;
import app.presentation.splash.SplashScreenViewModel;
import app.signup.SignUpViewModel;
import consignment.detail.ConsignmentDetailViewModel;
import app.screen.login.UserNameLoginViewModel;
import app.util2.PhoneNumberEntryViewModel;

import dagger.hilt.android.ViewModelLifecycle;

/**
 * The view-model component: one provider per @HiltViewModel of the graph, each calling the view
 * model's @Inject constructor with the singleton component's bindings.
 */
public final class DaggerApplicationClass_HiltComponents_SingletonC$ViewModelCImpl extends ApplicationClass_HiltComponents$ViewModelC
{
    public final DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Kept for the scope's lifetime, but no provider below passes it to a view model.
     */
    public final SavedStateHandle savedStateHandle;

    public final ViewModelLifecycle viewModelLifecycle;

    public DaggerApplicationClass_HiltComponents_SingletonC$ViewModelCImpl(DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle)
    {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    /** The key set; each entry's value comes from the view model's first-commit KeySet module where it has one. */
    static Map<Class<?>, Boolean> viewModelKeys()
    {
        // Eleven entries are fixed at true. VerifyOtp, ConsignmentsList and ChangePassword instead
        // take their value from a call into their own module, made again each time this method
        // runs.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(PhoneNumberEntryViewModel.class, true);
        keys.put(VerifyOtpViewModel.class, app.auth.otp.HiltViewModelKeySetModule.provideKeySet());
        keys.put(UserNameLoginViewModel.class, true);
        keys.put(SplashScreenViewModel.class, true);
        keys.put(SignUpViewModel.class, true);
        keys.put(ConsignmentsListViewModel.class, consignments.ViewModelKeySetModule.keySet());
        keys.put(ConsignmentDetailViewModel.class, true);
        keys.put(ProfileViewModel.class, true);
        keys.put(UserProfileViewModel.class, true);
        keys.put(ChangePasswordViewModel.class, app.changepassword.viewmodel.ViewModelKeyModule.keySetEnabled());
        keys.put(WalletViewModel.class, true);
        keys.put(MessagesViewModel.class, true);
        keys.put(ChatViewModel.class, true);
        keys.put(ReportViewModel.class, true);
        // The wrapper makes the result read-only for callers. Because the backing map is a
        // HashMap, iteration order is not the order of the put calls.
        return Collections.unmodifiableMap(keys);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap()
    {
        // Captured once so that every lambda below closes over the same singleton component. Each
        // provider's arguments are still fetched from it on each get(), not now.
        DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl s = singletonCImpl;
        Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
        // Each entry is a lambda Provider. For example, get() on this entry calls
        // s.getOtpUseCase(), s.errorMessageMapper() and s.stringResourceProvider() in that order
        // and passes the three results to the constructor.
        map.put(PhoneNumberEntryViewModel.class, () -> new PhoneNumberEntryViewModel(s.getOtpUseCase(),
                s.errorMessageMapper(), s.stringResourceProvider()));
        map.put(VerifyOtpViewModel.class, () -> new VerifyOtpViewModel(s.verifyOtpUseCase(),
                s.updateUserMainInfoUseCase(), s.fetchUserMainInfoUseCase(), s.updateFcmTokenUseCase(),
                s.errorMessageMapper(), s.stringResourceProvider(), s.getOtpUseCase()));
        map.put(UserNameLoginViewModel.class, () -> new UserNameLoginViewModel(s.verifyUserNameAndPasswordUseCase(),
                s.updateUserMainInfoUseCase(), s.fetchUserMainInfoUseCase(), s.updateFcmTokenUseCase(),
                s.errorMessageMapper(), s.stringResourceProvider()));
        map.put(SplashScreenViewModel.class, () -> new SplashScreenViewModel(s.context(), s.fetchUserMainInfoUseCase(),
                s.updateUserMainInfoUseCase(), s.updateFcmTokenUseCase(), s.refreshTokenUseCase(), s.authRepositoryHolder(),
                s.pushMessage(), s.errorMessageMapper(), s.stringResourceProvider()));
        map.put(SignUpViewModel.class, () -> new SignUpViewModel(s.nameValidator(), s.submitPersonalInfoUseCase(),
                s.updateUserMainInfoUseCase(), s.submitAttachmentsUseCase(), s.requestPermissionFirstTimeUseCase(),
                s.fetchUserMainInfoUseCase(), s.stringResourceProvider(), s.errorMessageMapper(), s.fetchBranchesUseCase(),
                s.applyToBranchUseCase(), s.connection(), s.localRepositoryHolder()));
        map.put(ConsignmentsListViewModel.class, () -> new ConsignmentsListViewModel(s.getConsignmentsListUseCase(),
                s.disableEnableUserUseCase(), s.fetchUserMainInfoUseCase(), s.updateUserMainInfoUseCase(),
                s.requestPermissionFirstTimeUseCase(), s.geoSubmitRepository(), s.locationTrackerLazy(), s.errorMessageMapper(),
                s.stringResourceProvider(), s.context()));
        map.put(ConsignmentDetailViewModel.class, () -> new ConsignmentDetailViewModel(s.context(), s.fetchCnUseCase(),
                s.updateStatusUseCase(), s.resendPodUseCase(), s.fetchStatusListUseCase(), s.errorMessageMapper(),
                s.stringResourceProvider()));
        // Two use cases are built inline with new rather than taken from the singleton component.
        // Each ProfileViewModel therefore gets its own UpdateProfilePictureUseCase and
        // LogOutUseCase, and apiService() is called once for each of them.
        map.put(ProfileViewModel.class, () -> new ProfileViewModel(new UpdateProfilePictureUseCase(s.apiService()),
                s.fetchUserMainInfoUseCase(), s.pushMessage(), s.refreshTokenUseCase(), s.updateUserMainInfoUseCase(),
                s.disableEnableUserUseCase(), new LogOutUseCase(s.apiService(), s.updateUserMainInfoUseCase()),
                s.errorMessageMapper(), s.stringResourceProvider()));
        map.put(UserProfileViewModel.class, () -> new UserProfileViewModel(s.fetchUserMainInfoUseCase(), s.errorMessageMapper()));
        // ApiServiceHolder is likewise created fresh per provider call, around the component's
        // apiService().
        map.put(ChangePasswordViewModel.class, () -> new ChangePasswordViewModel(new ApiServiceHolder(s.apiService()),
                s.errorMessageMapper(), s.stringResourceProvider()));
        // WalletUseCase here, and FetchMessagesUseCase and SupportMessageUseCase below, each wrap
        // walletApi() anew on every get(), so view models never share these use case instances.
        map.put(WalletViewModel.class, () -> new WalletViewModel(s.fetchUserMainInfoUseCase(), new WalletUseCase(s.walletApi()),
                s.errorMessageMapper(), s.stringResourceProvider()));
        map.put(MessagesViewModel.class, () -> new MessagesViewModel(new FetchMessagesUseCase(s.walletApi()), s.errorMessageMapper(),
                s.stringResourceProvider()));
        map.put(ChatViewModel.class, () -> new ChatViewModel(new SupportMessageUseCase(s.walletApi()), s.errorMessageMapper()));
        // Builds the reports chain from the inside out. The network module turns retrofit() into a
        // service. ReportsModule.INSTANCE makes a repository from that service plus the user-info
        // use case and safeApiCall(). FetchReportsUseCase then wraps that repository.
        map.put(ReportViewModel.class, () -> new ReportViewModel(new FetchReportsUseCase(app.di.reports.ReportsModule.INSTANCE
                .provideReportsRepository(s.reportsNetworkModule.provideService(s.retrofit()), s.fetchUserMainInfoUseCase(),
                s.safeApiCall())), s.errorMessageMapper()));
        // Read-only, so the lookup set is fixed at these fourteen classes. A view model class not
        // listed here has no provider in this map.
        return Collections.unmodifiableMap(map);
    }

    /** No view model here takes @Assisted parameters. */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap()
    {
        // Returns the immutable empty map from Collections, so every call returns that one map and
        // any attempt to add to it throws.
        return Collections.emptyMap();
    }
}

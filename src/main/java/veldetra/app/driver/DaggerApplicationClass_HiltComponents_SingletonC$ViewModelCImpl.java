package veldetra.app.driver;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.auth.otp.VerifyOtpViewModel;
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
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(PhoneNumberEntryViewModel.class, true);
        keys.put(VerifyOtpViewModel.class, app.auth.otp.HiltViewModelKeySetModule.provideKeySet());
        keys.put(UserNameLoginViewModel.class, true);
        return Collections.unmodifiableMap(keys);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap()
    {
        DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl s = singletonCImpl;
        Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
        map.put(PhoneNumberEntryViewModel.class, () -> new PhoneNumberEntryViewModel(s.getOtpUseCase(),
                s.errorMessageMapper(), s.stringResourceProvider()));
        map.put(VerifyOtpViewModel.class, () -> new VerifyOtpViewModel(s.verifyOtpUseCase(),
                s.updateUserMainInfoUseCase(), s.fetchUserMainInfoUseCase(), s.updateFcmTokenUseCase(),
                s.errorMessageMapper(), s.stringResourceProvider(), s.getOtpUseCase()));
        map.put(UserNameLoginViewModel.class, () -> new UserNameLoginViewModel(s.verifyUserNameAndPasswordUseCase(),
                s.updateUserMainInfoUseCase(), s.fetchUserMainInfoUseCase(), s.updateFcmTokenUseCase(),
                s.errorMessageMapper(), s.stringResourceProvider()));
        return Collections.unmodifiableMap(map);
    }

    /** No view model here takes @Assisted parameters. */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap()
    {
        return Collections.emptyMap();
    }
}

package veldetra.app.driver;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import api.UserApi;
import app.api.ApiService;
import app.api.LocalSettings;
import app.consignments.api.ConsignmentsApi;
import app.datastore.DataStoreHelper;
import app.di.NavGraphProvider;
import app.di.network.RetrofitApiModule;
import app.di10.BuilderProvider;
import app.di12.AppModule;
import app.di6.CreditRepositoryProvider;
import app.di6.PreferencesProvider;
import app.di6.ProfileRepositoryProvider;
import app.di6.SettingsRepositoryProvider;
import app.di8.ApiModule;
import app.di9.CacheModule;
import app.di9.ClientModule;
import app.di9.DatabaseModule;
import app.di9.NetworkModule;
import app.di9.ServiceModule;
import app.network.NewAuthApis;
import app.network.SafeApiCall;
import app.network.di.ApiServiceModule;
import app.nav.action.PushMessage;
import app.nav.action.SuspendAction;
import app.data.holder2.GetOtpUseCase;
import app.data.holder2.RefreshTokenUseCase;
import app.data.holder2.UpdateFcmTokenUseCase;
import app.data.holder2.VerifyOtpUseCase;
import app.data.holder2.VerifyUserNameAndPasswordUseCase;
import app.data.repository2.AuthRepositoryHolder;
import app.error.ErrorMessageMapper;
import app.resources.StringResourceProvider;
import driver.api.DriverApiService;
import usecase.FetchUserMainInfoUseCase;
import usecase.UpdateUserMainInfoUseCase;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The application-wide component, written by hand in the shape Hilt generates: it keeps the module
 * instances BaseHiltApplication passes and hands out every singleton binding through the first
 * commit's module and provider classes. @Singleton bindings are held in DoubleCheck providers;
 * unscoped ones are built on each call.
 * <p>
 * It implements the entry points of ApplicationClass_HiltComponents$SingletonC directly while that
 * class is out of the build (it names the broadcast receivers, which do not exist yet).
 */
public final class DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl implements ApplicationClassEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent
{
    public final ApplicationContextModule applicationContextModule;

    public final NetworkModule networkModule;

    public final RetrofitApiModule retrofitApiModule;

    public final ApiServiceModule apiServiceModule;

    public final di.network.NetworkModule reportsNetworkModule;

    public final ApiModule apiModule;

    public final di2.ClientModule clientModule;

    public final di3.NetworkModule consignmentsNetworkModule;

    public final DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

    // DataStore allows one instance per file, so the helper that owns it is kept once.
    private final Provider<DataStoreHelper> dataStoreHelperProvider;

    private final Provider<LocalSettings> localSettingsProvider;

    private final Provider<Interceptor> interceptorProvider;

    private final Provider<Authenticator> authenticatorProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<ApiService> apiServiceProvider;

    public DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationContextModule,
            NetworkModule networkModule, RetrofitApiModule retrofitApiModule, ApiServiceModule apiServiceModule,
            di.network.NetworkModule reportsNetworkModule, ApiModule apiModule, di2.ClientModule clientModule,
            di3.NetworkModule consignmentsNetworkModule)
    {
        this.applicationContextModule = applicationContextModule;
        this.networkModule = networkModule;
        this.retrofitApiModule = retrofitApiModule;
        this.apiServiceModule = apiServiceModule;
        this.reportsNetworkModule = reportsNetworkModule;
        this.apiModule = apiModule;
        this.clientModule = clientModule;
        this.consignmentsNetworkModule = consignmentsNetworkModule;
        this.dataStoreHelperProvider = DoubleCheck.provider(() -> di2.ClientModule.INSTANCE.provideClient(context()));
        this.localSettingsProvider = DoubleCheck.provider(() -> AppModule.provideLocalSettings(dataStoreHelperProvider.get()));
        this.interceptorProvider = DoubleCheck.provider(() -> ClientModule.provideClient(networkModule, fetchUserMainInfoUseCase()));
        this.authenticatorProvider = DoubleCheck.provider(() -> CacheModule.provideCache(networkModule,
                updateUserMainInfoUseCase(), DoubleCheck.lazy(this::apiService), context()));
        this.okHttpClientProvider = DoubleCheck.provider(() -> DatabaseModule.provideDatabase(networkModule, context(),
                interceptorProvider.get(), authenticatorProvider.get()));
        this.retrofitProvider = DoubleCheck.provider(() -> ServiceModule.provideService(networkModule, okHttpClientProvider.get()));
        this.apiServiceProvider = DoubleCheck.provider(() -> app.di12.ApiModule.provideApiService(userApi(), newAuthApis(), safeApiCall()));
    }

    /** The application context (ApplicationContextModule). */
    public Context context()
    {
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    public StringResourceProvider stringResourceProvider()
    {
        return new StringResourceProvider(context());
    }

    public ErrorMessageMapper errorMessageMapper()
    {
        return new ErrorMessageMapper(stringResourceProvider());
    }

    public SafeApiCall safeApiCall()
    {
        return new SafeApiCall(context());
    }

    public LocalSettings localSettings()
    {
        return localSettingsProvider.get();
    }

    public FetchUserMainInfoUseCase fetchUserMainInfoUseCase()
    {
        return ProfileRepositoryProvider.provide(localSettings());
    }

    public UpdateUserMainInfoUseCase updateUserMainInfoUseCase()
    {
        return PreferencesProvider.provide(localSettings());
    }

    public Retrofit retrofit()
    {
        return retrofitProvider.get();
    }

    public UserApi userApi()
    {
        return network.ApiServiceModule.INSTANCE.provideApiService(retrofit());
    }

    public api.UtilApis utilApis()
    {
        return retrofitApiModule.provideApiService(retrofit());
    }

    public NewAuthApis newAuthApis()
    {
        return apiServiceModule.provideApiService(retrofit());
    }

    public DriverApiService driverApiService()
    {
        return apiModule.provideAuthService(retrofit());
    }

    public ConsignmentsApi consignmentsApi()
    {
        return consignmentsNetworkModule.provideApiService(retrofit());
    }

    public ApiService apiService()
    {
        return apiServiceProvider.get();
    }

    public GetOtpUseCase getOtpUseCase()
    {
        return CreditRepositoryProvider.provide(apiService());
    }

    public RefreshTokenUseCase refreshTokenUseCase()
    {
        return SettingsRepositoryProvider.provide(apiService());
    }

    public VerifyOtpUseCase verifyOtpUseCase()
    {
        return new VerifyOtpUseCase(apiService());
    }

    public VerifyUserNameAndPasswordUseCase verifyUserNameAndPasswordUseCase()
    {
        return new VerifyUserNameAndPasswordUseCase(apiService());
    }

    public UpdateFcmTokenUseCase updateFcmTokenUseCase()
    {
        return new UpdateFcmTokenUseCase(apiService());
    }

    public PushMessage pushMessage()
    {
        return BuilderProvider.provide();
    }

    public SuspendAction suspendAction()
    {
        return NavGraphProvider.provideNavGraph(utilApis(), pushMessage(), fetchUserMainInfoUseCase(), safeApiCall());
    }

    public AuthRepositoryHolder authRepositoryHolder()
    {
        return new AuthRepositoryHolder(suspendAction());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix()
    {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder()
    {
        return new ActivityRetainedComponentBuilderImpl(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder()
    {
        return new ServiceComponentBuilderImpl(singletonCImpl);
    }

    /** ApplicationClass has no injected fields. */
    @Override
    public void injectApplicationClass(ApplicationClass applicationClass)
    {
    }
}

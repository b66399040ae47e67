/*
 * Builds the app-wide object graph as one chain. The application context feeds the DataStore
 * helper and LocalSettings, and LocalSettings feeds the user-info use cases. Those feed the OkHttp
 * interceptor and authenticator; the client feeds Retrofit, Retrofit feeds each API interface, and
 * those feed the repositories and use cases. Retained and service components are built from it and
 * call back into its methods, and broadcast receivers get their fields from its inject methods.
 */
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
import app.di6.PreferencesProvider;
import app.di6.ProfileRepositoryProvider;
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

import app.auth.AuthApi;
import app.auth.Connection;
import app.auth.RequestPermissionFirstTimeUseCase;
import app.data.holder2.ApplyToBranchUseCase;
import app.data.holder2.FetchBranchesUseCase;
import app.data.holder2.SubmitAttachmentsUseCase;
import app.data.holder2.SubmitPersonalInfoUseCase;
import app.di4.LocationModule;
import app.factory.RepositoryModule;
import app.data.repository2.LocalRepositoryHolder;
import app.ui.cards.NameValidator;
import app.version.StringSetStoreImpl;
import broadcast.AuthenticateBroadcast;
import broadcast.FakeLocationBroadCast;
import broadcast.NotificationBroadCast;
import consignment.ConsignmentRepositoryImpl;
import consignment.ConsignmentsListRepositoryImpl;
import consignment.FetchStatusListRepositoryImpl;
import consignment.ResendPodRepositoryImpl;
import consignment.UpdateStatusRepositoryImpl;
import consignment.usecase.LocalDataHolder;
import consignment.usecase.RemoteDataHolder;
import consignment.usecase.ResendPodUseCase;
import consignment.usecase.UpdateStatusUseCase;
import consignments.GetConsignmentsListUseCase;
import location.LocationTracker;
import usecase.DisableEnableUserUseCase;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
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
 */
public final class DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl extends ApplicationClass_HiltComponents$SingletonC
{
    /**
     * Only context() reads it, and every binding here that needs a context goes through context().
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Passed into the interceptor, authenticator, OkHttpClient and Retrofit providers, so all four
     * are built from one module instance.
     */
    public final NetworkModule networkModule;

    /**
     * Builds UtilApis over the held Retrofit. The nav action, the location-upload repository and
     * the duty toggle each ask for it afresh.
     */
    public final RetrofitApiModule retrofitApiModule;

    /**
     * Its NewAuthApis feeds only the held ApiService.
     */
    public final ApiServiceModule apiServiceModule;

    public final di.network.NetworkModule reportsNetworkModule;

    /**
     * Its DriverApiService feeds only walletApi().
     */
    public final ApiModule apiModule;

    public final di2.ClientModule clientModule;

    /**
     * Its ConsignmentsApi feeds the five consignment repositories. Each repository gets its own
     * call, all over the one Retrofit.
     */
    public final di3.NetworkModule consignmentsNetworkModule;

    /**
     * Self-reference handed to the retained and service builders, which call back into this
     * component.
     */
    public final DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

    // DataStore allows one instance per file, so the helper that owns it is kept once.
    private final Provider<DataStoreHelper> dataStoreHelperProvider;

    /**
     * Held once over the single DataStore helper. The user-info read and write use cases are not
     * held, yet they all go through this same LocalSettings.
     */
    private final Provider<LocalSettings> localSettingsProvider;

    /**
     * Its FetchUserMainInfoUseCase is built once, at this provider's first get.
     */
    private final Provider<Interceptor> interceptorProvider;

    private final Provider<Authenticator> authenticatorProvider;

    /**
     * One client for the app, combining the held interceptor and authenticator.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    /**
     * One Retrofit. Each API method below asks for it anew, so every API interface runs on the
     * same client.
     */
    private final Provider<Retrofit> retrofitProvider;

    /**
     * One ApiService. The use cases rebuilt on every call below all wrap this same instance.
     */
    private final Provider<ApiService> apiServiceProvider;

    /**
     * Holds the kotlin Lazy itself. The tracker is whatever its getValue returns, so the callers
     * below decide when that happens.
     */
    private final Provider<kotlin.Lazy<LocationTracker>> locationTrackerProvider;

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
        // These lambdas run at each provider's first get, not during construction. Each one reads
        // only providers assigned above it, because Java rejects a constructor lambda that reads a
        // blank final field before that field is assigned.
        this.dataStoreHelperProvider = DoubleCheck.provider(() -> di2.ClientModule.INSTANCE.provideClient(context()));
        this.localSettingsProvider = DoubleCheck.provider(() -> AppModule.provideLocalSettings(dataStoreHelperProvider.get()));
        this.interceptorProvider = DoubleCheck.provider(() -> ClientModule.provideClient(networkModule, fetchUserMainInfoUseCase()));
        // The authenticator gets ApiService through DoubleCheck.lazy because of a cycle:
        // ApiService needs userApi, which needs Retrofit, which needs the OkHttpClient, which
        // needs this authenticator. Asking for ApiService directly would re-enter this provider
        // while it is still building. The lazy resolves on its first get and then keeps that
        // ApiService.
        this.authenticatorProvider = DoubleCheck.provider(() -> CacheModule.provideCache(networkModule,
                updateUserMainInfoUseCase(), DoubleCheck.lazy(this::apiService), context()));
        this.okHttpClientProvider = DoubleCheck.provider(() -> DatabaseModule.provideDatabase(networkModule, context(),
                interceptorProvider.get(), authenticatorProvider.get()));
        this.retrofitProvider = DoubleCheck.provider(() -> ServiceModule.provideService(networkModule, okHttpClientProvider.get()));
        // Joins userApi, newAuthApis and a SafeApiCall made for this instance alone.
        this.apiServiceProvider = DoubleCheck.provider(() -> app.di12.ApiModule.provideApiService(userApi(), newAuthApis(), safeApiCall()));
        this.locationTrackerProvider = DoubleCheck.provider(() -> LocationModule.INSTANCE.provideLocationTrackerProvider(context()));
    }

    /** The application context (ApplicationContextModule). */
    public Context context()
    {
        // Not cached: each call goes back through the module's factory.
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    public StringResourceProvider stringResourceProvider()
    {
        // Built anew per call, so errorMessageMapper and nameValidator each wrap their own
        // provider over the same context.
        return new StringResourceProvider(context());
    }

    public ErrorMessageMapper errorMessageMapper()
    {
        return new ErrorMessageMapper(stringResourceProvider());
    }

    public SafeApiCall safeApiCall()
    {
        // Returns a new SafeApiCall per binding, so no two repositories below share one.
        return new SafeApiCall(context());
    }

    public LocalSettings localSettings()
    {
        return localSettingsProvider.get();
    }

    public FetchUserMainInfoUseCase fetchUserMainInfoUseCase()
    {
        // Not held: each call goes back to the provider, over the one held LocalSettings.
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
        // Built on each call from the held Retrofit. Only apiServiceProvider asks for it here.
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
        // The use cases from here to updateFcmTokenUseCase are built per call, but all wrap the
        // one ApiService.
        return new GetOtpUseCase(apiService());
    }

    public RefreshTokenUseCase refreshTokenUseCase()
    {
        return new RefreshTokenUseCase(apiService());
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
        // Not held here: each binding that uses it asks for it once.
        return BuilderProvider.provide();
    }

    public SuspendAction suspendAction()
    {
        // Composes UtilApis, PushMessage, the user-info reader and a SafeApiCall.
        // authRepositoryHolder wraps the result.
        return NavGraphProvider.provideNavGraph(utilApis(), pushMessage(), fetchUserMainInfoUseCase(), safeApiCall());
    }

    public AuthRepositoryHolder authRepositoryHolder()
    {
        return new AuthRepositoryHolder(suspendAction());
    }

    /** The driver's wallet, inbox and support calls (ProfileRepositoryModule). */
    public domain.WalletApi walletApi()
    {
        return profile.di.ProfileRepositoryModule.INSTANCE.provideProfileRepository(driverApiService(), safeApiCall());
    }

    public RequestPermissionFirstTimeUseCase requestPermissionFirstTimeUseCase()
    {
        // Wraps the held DataStore helper in a new StringSetStoreImpl, so this store shares the
        // helper, and its DataStore, with LocalSettings.
        return new RequestPermissionFirstTimeUseCase(new StringSetStoreImpl(dataStoreHelperProvider.get()));
    }

    /**
     * One tracker for the app (LocationModule's lazy, held once), built on first use: the list
     * starts its updates, and the status updates, arrival at origin and the location sync read the
     * same last fix.
     */
    public dagger.Lazy<LocationTracker> locationTrackerLazy()
    {
        // Each call returns a new dagger.Lazy wrapper, but every wrapper reads the one held kotlin
        // Lazy.
        return () -> locationTrackerProvider.get().getValue();
    }

    public Connection connection()
    {
        // Passes the held kotlin Lazy itself, so the location source and locationTrackerLazy()
        // rest on the same Lazy.
        return LocationModule.INSTANCE.provideLocationDataSource(locationTrackerProvider.get());
    }

    public LocalRepositoryHolder localRepositoryHolder()
    {
        // Built per call; updateStatusUseCase is its only user here.
        return new LocalRepositoryHolder(connection());
    }

    /** Arrival at origin and location upload (UtilApis submitAro / addGeo). */
    public AuthApi geoSubmitRepository()
    {
        // Reads LocalSettings through the held instance, not through the user-info use case.
        return LocationModule.INSTANCE.provideUtilRepository(utilApis(), localSettings(), pushMessage(), safeApiCall());
    }

    public NameValidator nameValidator()
    {
        return new NameValidator(stringResourceProvider());
    }

    public SubmitPersonalInfoUseCase submitPersonalInfoUseCase()
    {
        return new SubmitPersonalInfoUseCase(apiService());
    }

    public SubmitAttachmentsUseCase submitAttachmentsUseCase()
    {
        return new SubmitAttachmentsUseCase(apiService());
    }

    public FetchBranchesUseCase fetchBranchesUseCase()
    {
        return new FetchBranchesUseCase(apiService());
    }

    public ApplyToBranchUseCase applyToBranchUseCase()
    {
        return new ApplyToBranchUseCase(apiService());
    }

    public GetConsignmentsListUseCase getConsignmentsListUseCase()
    {
        // This repository and the fetch and status-update repositories below each read the stored
        // user through their own FetchUserMainInfoUseCase.
        return new GetConsignmentsListUseCase(new ConsignmentsListRepositoryImpl(consignmentsApi(), fetchUserMainInfoUseCase(), safeApiCall()));
    }

    public DisableEnableUserUseCase disableEnableUserUseCase()
    {
        // The duty toggle goes over UtilApis, not ConsignmentsApi or ApiService.
        return new DisableEnableUserUseCase(RepositoryModule.INSTANCE.provideRepository(utilApis(), safeApiCall()));
    }

    public LocalDataHolder fetchCnUseCase()
    {
        return new LocalDataHolder(new ConsignmentRepositoryImpl(consignmentsApi(), fetchUserMainInfoUseCase(), safeApiCall()));
    }

    public UpdateStatusUseCase updateStatusUseCase()
    {
        // Also gets localRepositoryHolder, whose location source sits on the same tracker Lazy the
        // sync service receives.
        return new UpdateStatusUseCase(new UpdateStatusRepositoryImpl(consignmentsApi(), fetchUserMainInfoUseCase(), localRepositoryHolder(), safeApiCall()));
    }

    public ResendPodUseCase resendPodUseCase()
    {
        // The resend and status-list repositories are given no stored user, only the API and a
        // SafeApiCall.
        return new ResendPodUseCase(new ResendPodRepositoryImpl(consignmentsApi(), safeApiCall()));
    }

    public RemoteDataHolder fetchStatusListUseCase()
    {
        return new RemoteDataHolder(new FetchStatusListRepositoryImpl(consignmentsApi(), safeApiCall()));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix()
    {
        // No entries, so Hilt applies its default for fragment getContext.
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder()
    {
        // Each call builds a new retained-component builder over this component.
        return new ActivityRetainedComponentBuilderImpl(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder()
    {
        // Likewise, each call builds a new builder for a service.
        return new ServiceComponentBuilderImpl(singletonCImpl);
    }

    /** ApplicationClass has no injected fields. */
    @Override
    public void injectApplicationClass(ApplicationClass applicationClass)
    {
    }

    @Override
    public void injectAuthenticateBroadcast(AuthenticateBroadcast authenticateBroadcast)
    {
        // Both use cases wrap the same held LocalSettings.
        authenticateBroadcast.fetchUserMainInfoUseCase = fetchUserMainInfoUseCase();
        authenticateBroadcast.updateUserMainInfoUseCase = updateUserMainInfoUseCase();
    }

    /** The two receivers below have no injected fields. */
    @Override
    public void injectFakeLocationBroadCast(FakeLocationBroadCast fakeLocationBroadCast)
    {
    }

    @Override
    public void injectNotificationBroadCast(NotificationBroadCast notificationBroadCast)
    {
    }
}

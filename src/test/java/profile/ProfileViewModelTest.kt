/*
 * Builds ProfileViewModel from real use cases over a SignedInApi session, so picture upload, user
 * data and logout go through Retrofit to StandInBackend. Every UiEffect is recorded in a list.
 * setUp waits until the stored driver's full name reaches the state. The tests then send UiEvents
 * and poll with SignedInApi.await, checking both the recorded effects and the backend's account
 * record.
 */
package profile

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.data.holder2.RefreshTokenUseCase
import app.data.repository.DisableEnableRepositoryImpl
import app.di10.BuilderImpl
import app.error.ErrorMessageMapper
import app.resources.StringResourceProvider
import app.snackbar.MessageContent
import backend.StandInBackend
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile2.UiEffect
import profile2.UiEvent
import usecase.DisableEnableUserUseCase
import usecase.UpdateUserMainInfoUseCase
import usecase.account.LogOutUseCase
import usecase.account.UpdateProfilePictureUseCase

/** J19 and J21 through the profile view model, its real use cases and Retrofit, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val backend = StandInBackend()
    private lateinit var s: SignedInApi
    private lateinit var vm: ProfileViewModel
    private val effects = mutableListOf<UiEffect>()

    @Before
    fun setUp() {
        s = SignedInApi(backend)
        val strings = StringResourceProvider(s.app)
        // A second API service from the same Retrofit, used only by DisableEnableRepositoryImpl.
        val utilApis = app.di.network.RetrofitApiModule().provideApiService(s.retrofit)
        vm = ProfileViewModel(
            UpdateProfilePictureUseCase(s.api), s.userInfo, BuilderImpl(), RefreshTokenUseCase(s.api),
            UpdateUserMainInfoUseCase(s.store), DisableEnableUserUseCase(DisableEnableRepositoryImpl(utilApis, s.safeApiCall)),
            LogOutUseCase(s.api, UpdateUserMainInfoUseCase(s.store)), ErrorMessageMapper(strings), strings
        )
        // The collector starts before the wait below, so the first effect (OnInitScreen) is
        // recorded; it runs on viewModelScope, which the main looper drives during await.
        vm.viewModelScope.launch { vm.readOnlyEffects.collect { effects += it } }
        // Tests start only after the state holds the user read from the store.
        s.await("the driver") { vm.state.value.userFullName.isNotEmpty() }
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun showsTheDriverAndUploadsANewPicture() {
        // the screen's first collection gets OnInitScreen (it opens messages for ?navigateToMessages=true)
        assertEquals(UiEffect.OnInitScreen, effects.first())
        assertEquals("Ali Rahimi", vm.state.value.userFullName)
        assertEquals("09120000001", vm.state.value.userMobile)
        assertEquals("501", vm.state.value.versionCode)

        // A 4×4 bitmap is enough, since the test checks only that the backend holds a non-blank
        // picture afterwards.
        vm.setEvent(UiEvent.UploadImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
        s.await("the upload") { effects.any { it is UiEffect.ShowSnackBar } }

        // The success snackbar must be the latest effect, so no error follows it.
        assertEquals(UiEffect.ShowSnackBar("picture saved", MessageContent.Success), effects.last())
        assert((backend.accountOf("09120000001")!!["picture"] as String).isNotBlank())
    }

    @Test
    fun logOutEndsTheSessionClearsTheStoredUserAndShowsLogin() {
        // Read before logout, so that the comparison afterwards shows the backend ended a session.
        val sessions = backend.accountOf("09120000001")!!["sessions"] as Int
        vm.setEvent(UiEvent.LogOutClick)
        // The store lives in memory, so an empty userNo shows LogOutUseCase wrote through its
        // UpdateUserMainInfoUseCase.
        s.await("the cleared user") { s.stored.userNo.isEmpty() }

        assert((backend.accountOf("09120000001")!!["sessions"] as Int) < sessions)
        // The navigation effect may arrive after the store is cleared, so it has its own wait.
        s.await("login") { UiEffect.Navigation.BackToHomeScreen in effects }
    }
}

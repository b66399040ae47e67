/*
 * Unit-tests SignUpViewModel with every dependency replaced. Settings and the permission store are
 * in-memory objects over local variables, while ApiService and Connection are reflection proxies
 * that answer only the calls expected here. Because Main is swapped for an unconfined dispatcher,
 * events run to completion inside handleEvent, so state can be asserted on the next line. The
 * starting step comes from the nextAuthLevel stored in the fake user.
 */
package app.signup

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.domain.result.RequestException
import app.domain.result.Result
import app.api.LocalSettings
import app.auth.Connection
import app.auth.RequestPermissionFirstTimeUseCase
import app.data.holder2.ApplyToBranchUseCase
import app.data.holder2.FetchBranchesUseCase
import app.data.holder2.SubmitAttachmentsUseCase
import app.data.holder2.SubmitPersonalInfoUseCase
import app.data.repository2.LocalRepositoryHolder
import app.error.ErrorMessageMapper
import app.resources.StringResourceProvider
import app.store.StringSetStore
import app.ui.cards.NameValidator
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.setMain
import location.CityInfo
import location.RegionInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import usecase.FetchUserMainInfoUseCase
import usecase.UpdateUserMainInfoUseCase
import user.info.UserMainInfo
import veldetra.app.driver.R

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SignUpViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * With an unconfined Main dispatcher, coroutines launched on Main run eagerly, so handleEvent
     * has updated the state by the time it returns.
     */
    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    /**
     * Main is restored after each test so the test dispatcher does not carry over to other tests.
     */
    @After fun tearDown() = Dispatchers.resetMain()

    /** An interface whose calls are not expected in these tests (flows hold 0, the branch step's
     *  fetch gets a server error, anything else fails). */
    private inline fun <reified T> notCalled(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when {
                // Any method returning a Flow gets a flow holding 0, so collectors started at
                // construction see a value instead of failing.
                Flow::class.java.isAssignableFrom(method.returnType) -> MutableStateFlow(0)
                // Methods returning void are accepted as no-ops.
                method.returnType == Void.TYPE -> null
                // The branch fetch returns a server error, so the branch step starts with no
                // loaded branches and selection is tested by id alone.
                method.name == "fetchBranches" -> Result.Error(RequestException.RequestError.ServerError)
                else -> throw UnsupportedOperationException(method.name)
            }
        } as T

    /**
     * nextAuthLevel becomes the last field of the fake user, which the view model reads to choose
     * its starting step.
     */
    private fun viewModel(nextAuthLevel: Int = 0): SignUpViewModel {
        val strings = StringResourceProvider(context)
        // The settings object reads and replaces this captured variable, so user info the view
        // model writes is what it reads back.
        var user = UserMainInfo("", "", "", "", "", "09120000000", false, "", "", CityInfo(), RegionInfo(), "", "", nextAuthLevel)
        val settings = object : LocalSettings {
            override fun getSettings() = user
            override fun setSettings(userMainInfo: UserMainInfo) { user = userMainInfo }
        }
        // The set that this store keeps in memory records which permission requests have been
        // asked for, in place of persisted storage.
        val asked = mutableSetOf<String>()
        val store = object : StringSetStore {
            override fun add(item: String) { asked += item }
            override fun contains(item: String) = item in asked
        }
        val api = notCalled<ApiService>()
        val location = notCalled<Connection>()
        return SignUpViewModel(
            NameValidator(strings), SubmitPersonalInfoUseCase(api), UpdateUserMainInfoUseCase(settings),
            SubmitAttachmentsUseCase(api), RequestPermissionFirstTimeUseCase(store), FetchUserMainInfoUseCase(settings),
            strings, ErrorMessageMapper(strings), FetchBranchesUseCase(api), ApplyToBranchUseCase(api),
            location, LocalRepositoryHolder(location),
        )
    }

    /**
     * The helper returns null when the field currently has no error.
     */
    private fun SignUpViewModel.error(field: PersonalInfoField) = state.value.errors[field]

    @Test
    fun personalInfoFieldsAreCheckedAsTyped() {
        val vm = viewModel()
        vm.handleEvent(SignUpEvent.OnFirstNameChanged(""))
        assertEquals(context.getString(R.string.required), vm.error(PersonalInfoField.FIRST_NAME))
        vm.handleEvent(SignUpEvent.OnFirstNameChanged("Ali2"))
        assertEquals(context.getString(R.string.onlyLetters), vm.error(PersonalInfoField.FIRST_NAME))
        vm.handleEvent(SignUpEvent.OnFirstNameChanged("Ali"))
        assertNull(vm.error(PersonalInfoField.FIRST_NAME))

        // National code: ten digits whose last is the mod-11 check digit of the first nine.
        vm.handleEvent(SignUpEvent.OnNationalIdChanged("1234567890"))
        // The values 1234567890 and 1234567891 differ only in the last digit, so the check digit
        // alone decides between these two cases.
        assertEquals(context.getString(R.string.invalid_national_id), vm.error(PersonalInfoField.NATIONAL_ID))
        vm.handleEvent(SignUpEvent.OnNationalIdChanged("1111111111"))
        assertEquals(context.getString(R.string.invalid_national_id), vm.error(PersonalInfoField.NATIONAL_ID))
        vm.handleEvent(SignUpEvent.OnNationalIdChanged("1234567891"))
        assertNull(vm.error(PersonalInfoField.NATIONAL_ID))

        vm.handleEvent(SignUpEvent.OnMobileNumberChanged("0912345678"))
        // Ten digits are refused, while eleven digits starting with 09 are accepted.
        assertEquals(context.getString(R.string.invalid_mobile), vm.error(PersonalInfoField.MOBILE_NUMBER))
        vm.handleEvent(SignUpEvent.OnMobileNumberChanged("09123456789"))
        assertNull(vm.error(PersonalInfoField.MOBILE_NUMBER))

        vm.handleEvent(SignUpEvent.OnPasswordChanged("1234567"))
        // Seven characters are refused and eight pass, so eight is the shortest accepted password.
        assertEquals(context.getString(R.string.weak_password), vm.error(PersonalInfoField.PASSWORD))
        vm.handleEvent(SignUpEvent.OnPasswordChanged("12345678"))
        // The confirmation is compared with the password already entered, 12345678.
        vm.handleEvent(SignUpEvent.OnConfirmPasswordChanged("12345679"))
        assertEquals(context.getString(R.string.passwords_do_not_match), vm.error(PersonalInfoField.CONFIRM_PASSWORD))

        // Submit with fields left empty (last name, address) marks them and stays on the step.
        vm.handleEvent(SignUpEvent.OnSubmitClicked)
        assertEquals(context.getString(R.string.required), vm.error(PersonalInfoField.LAST_NAME))
        assertEquals(RegistrationStep.PERSONAL_INFO, vm.state.value.step)
        assertFalse(vm.state.value.isLoading)
    }

    @Test
    fun stepsFollowTheServersLevelAndBackGoesOneStepOrLeaves() = runBlocking {
        // Levels 0, 3 and 4 map to PERSONAL_INFO, BRANCH_SELECTION and WAITING respectively.
        assertEquals(RegistrationStep.PERSONAL_INFO, viewModel(nextAuthLevel = 0).state.value.step)
        assertEquals(RegistrationStep.WAITING, viewModel(nextAuthLevel = 4).state.value.step)

        val vm = viewModel(nextAuthLevel = 3)
        assertEquals(RegistrationStep.BRANCH_SELECTION, vm.state.value.step)
        // Each back press moves one step earlier. At PERSONAL_INFO it does not change the step and
        // emits NavigateBackEffect instead.
        vm.handleEvent(SignUpEvent.OnBackPressed)
        assertEquals(RegistrationStep.ATTACHMENTS, vm.state.value.step)
        vm.handleEvent(SignUpEvent.OnBackPressed)
        assertEquals(RegistrationStep.PERSONAL_INFO, vm.state.value.step)
        vm.handleEvent(SignUpEvent.OnBackPressed)
        // first() suspends until an effect arrives, so this call hangs if the third back press
        // emits nothing that the flow delivers.
        assertEquals(SignUpEffect.NavigateBackEffect, vm.readOnlyEffects.first())
    }

    @Test
    fun atMostFiveBranchesCanBeChosen() = runBlocking {
        val vm = viewModel(nextAuthLevel = 3)
        (1..5).forEach { vm.handleEvent(SignUpEvent.OnBranchChecked(it, true)) }
        // The sixth id is refused: the set stays unchanged and a snackbar effect is emitted.
        vm.handleEvent(SignUpEvent.OnBranchChecked(6, true))
        assertEquals(setOf(1, 2, 3, 4, 5), vm.state.value.selectedBranchIds)
        assertTrue(vm.readOnlyEffects.first() is SignUpEffect.ShowSnackBar)

        // Unchecking branch 2 frees a slot, which id 6 then takes.
        vm.handleEvent(SignUpEvent.OnBranchChecked(2, false))
        vm.handleEvent(SignUpEvent.OnBranchChecked(6, true))
        assertEquals(setOf(1, 3, 4, 5, 6), vm.state.value.selectedBranchIds)
    }
}

package app.changepassword.viewmodel

import androidx.lifecycle.viewModelScope
import app.data.holder.ApiServiceHolder
import app.error.ErrorMessageMapper
import app.password.PasswordEvent
import app.password.ProfileEvent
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
import profile.SignedInApi

/** J22 through the change-password view model, ApiServiceHolder and Retrofit, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordViewModelTest {
    private val backend = StandInBackend()
    private lateinit var s: SignedInApi
    private lateinit var vm: ChangePasswordViewModel
    private val effects = mutableListOf<ProfileEvent>()

    @Before
    fun setUp() {
        s = SignedInApi(backend)
        val strings = StringResourceProvider(s.app)
        vm = ChangePasswordViewModel(ApiServiceHolder(s.api), ErrorMessageMapper(strings), strings)
        // Collects in the view model's own scope from setUp onward; each effect from the channel
        // is taken once, so this list is the only place the tests see it.
        vm.viewModelScope.launch { vm.readOnlyEffects.collect { effects += it } }
    }

    @After
    fun tearDown() = backend.shutdown()

    private fun submit(old: String, new: String, confirm: String): ProfileEvent {
        vm.setEvent(PasswordEvent.OldPasswordChange(old))
        vm.setEvent(PasswordEvent.NewPasswordChange(new))
        vm.setEvent(PasswordEvent.ConfirmPasswordChange(confirm))
        // Cleared after the field events, so the list holds only what the submit brings.
        effects.clear()
        vm.setEvent(PasswordEvent.OnSubmitBtnClick)
        // Waiting for loading to end as well lets state checks see the form after the reply;
        // single then fails on more than one effect.
        s.await("the answer") { effects.isNotEmpty() && !vm.currentState.isLoading }
        return effects.single()
    }

    @Test
    fun changesThePasswordAndClearsTheForm() {
        assertEquals(ProfileEvent.ShowSnackBar("password changed", MessageContent.Success), submit("secret123", "newpass1", "newpass1"))
        assertEquals("", vm.currentState.newPassword)
        // the old password no longer works
        assertEquals(MessageContent.Error, (submit("secret123", "other12", "other12") as ProfileEvent.ShowSnackBar).snackBarType)
    }

    @Test
    fun aMismatchIsShownAndTheInputsAreKept() {
        assertEquals(ProfileEvent.ShowSnackBar("passwords do not match", MessageContent.Error), submit("secret123", "newpass1", "newpass2"))
        assertEquals("newpass2", vm.currentState.confirmNewPassword)
    }
}

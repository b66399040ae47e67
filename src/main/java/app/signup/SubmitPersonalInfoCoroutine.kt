/*
 * Sends the current form fields to the personal-info submission use case, passing each emission to
 * SubmitPersonalInfoCollector, and suspends until the flow completes.
 */
package app.signup

suspend fun SignUpViewModel.submitPersonalInfoCoroutine() {
    submitPersonalInfoUseCase(
        phoneNumber = state.value.mobileNumber,
        firstName = state.value.firstName,
        lastName = state.value.lastName,
        nationalCode = state.value.nationalId,
        password = state.value.password,
        confirmPassword = state.value.confirmPassword,
        address = state.value.address
    ).collect(SubmitPersonalInfoCollector(this))
}

package app.signup

/**
 * Sends the current state's fields as they are. The call suspends until the flow completes, and
 * SubmitPersonalInfoCollector handles each emission.
 */
suspend fun SignUpViewModel.submitPersonalInfoCoroutine() {
    submitPersonalInfoUseCase(
        phoneNumber = state.value.phoneNumber,
        firstName = state.value.firstName,
        lastName = state.value.lastName,
        nationalCode = state.value.nationalCode,
        password = state.value.password,
        confirmPassword = state.value.confirmPassword,
        address = state.value.address
    ).collect(SubmitPersonalInfoCollector(this))
}

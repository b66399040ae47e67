/*
 * Kind 0 copies a VerifyOtpState with the captured string as its otp, and any other kind sends the
 * argument string to the captured ChangePasswordViewModel as ConfirmPasswordChange and returns
 * Unit.
 */
package app.auth.otp

import app.password.PasswordEvent

import app.changepassword.viewmodel.ChangePasswordViewModel

internal class ValueLambda(
    private val payload: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(state: Any?): Any? {
        return when (kind) {
            0 -> {
                val newotp = payload as String
                (state as VerifyOtpState).copy(
                    otp = newotp
                )
            }
           else->{ val model = payload as ChangePasswordViewModel
               val newPass= state as String
               model.setEvent(PasswordEvent.ConfirmPasswordChange(newPass))
               Unit
           }
        }
    }
}

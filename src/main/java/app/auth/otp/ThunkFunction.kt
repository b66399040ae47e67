/*
 * Wraps several zero-argument actions in one object, with the constructor's kind selecting the
 * branch and the payload cast to that branch's type.
 */
package app.auth.otp

import app.models.GetOtpModel

import j2.r1_2

import r4.k_2

import app.snackbar.MessageContent

internal class ThunkFunction(
    private val payload: Any?,
    private val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {

            0 -> {
                val response = payload as GetOtpModel
                // The response message becomes a snackbar effect, always of Success type.
                VerifyOtpEffect.ShowVerifyOtpSnackBarMessage(
                    message = response.message,
                    snackBarType = MessageContent.Success,
                )
            }
            1->{  ( payload as  r1_2<Boolean>).value = false
                Unit
            }
            // Returns the payload itself after the cast, so a payload of another type throws.
            2->{payload as k_2 }
            else->{
                ((payload as kotlin.jvm.internal.Ref.ObjectRef<*>).element as r1_2<Boolean>).value = false
                Unit
            }
        }
    }
}

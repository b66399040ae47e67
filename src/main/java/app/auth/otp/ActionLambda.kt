/*
 * Packs several unrelated one-argument actions into a single function object, and the kind fixed
 * at construction picks which one runs. Each branch casts both the captured payload and the
 * argument to the types it expects, so a kind paired with the wrong payload or argument throws
 * ClassCastException. Kinds 0 and 2 return a copied state, while kind 1 and the fallback perform a
 * side effect and return Unit.
 */
package app.auth.otp

import android.graphics.Bitmap

import consignment.detail.ConsignmentDetailState
import consignment.detail.ConsignmentDetailViewModel
import consignment.detail.DynamicUpdateStatusState
import consignment.detail.ScreenEvent

import v8.ConsignmentStatusResult

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ActionLambda(
    private val payload: Any?,
    private val kind: Int
) : Function1<Any, Any> {

    override fun invoke(state: Any): Any {
        return when (kind) {
            0 -> {
                val event = payload as VerifyOtpEvent.SetMobileNumber
                (state as VerifyOtpState).copy(phoneNumber = event.mobile)
            }
            1 -> {
                (payload as SoftwareKeyboardController?)?.hide()
                Unit
            }
            2 -> {
                val result = payload as ConsignmentStatusResult
                val currentState = state as ConsignmentDetailState

                currentState.copy(
                    dynamicUpdateStatusState = DynamicUpdateStatusState(
                        mode= 1,
                        result = result.message,
                        isError = false,
                        error = result.isSuccessful
                    )
                )
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, with the argument taken as the bitmap
                // passed to OnPictureDeleted.
                val model = payload as ConsignmentDetailViewModel
                val picture= state as Bitmap
                model.setEvent(ScreenEvent.ContentEvent.OnPictureDeleted(picture))
                Unit
            }
        }

    }
}

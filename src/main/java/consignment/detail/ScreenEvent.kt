/*
 * Lists the user actions that the consignment detail screen sends to its view model. They are
 * split into OTP, status selection and content events.
 */
package consignment.detail

import android.content.Context
import android.graphics.Bitmap
import app.consignment.model.Geo2
import app.drawing.Line
import viewmodel.ViewModelEvent

sealed class ScreenEvent : ViewModelEvent {
    sealed class OtpEvent : ScreenEvent() {
        object OtpResendOtpClick : OtpEvent()
        object OtpCloseBtnClick : OtpEvent()
        /**
         * lines and receiverName default to empty, so an OTP can be submitted without a drawing or
         * a name.
         */
        data class OtpSubmitBtnClick(
            val statusCode: String,
            val otp: String,
            val lines: List<Line> = listOf(),
            val receiverName: String = ""
        ) : OtpEvent()
    }

    sealed class StatusEvent : ScreenEvent() {
        data class OnStatusSelected(
            val statusCode: String,
        ) : StatusEvent()
    }

    sealed class ContentEvent : ScreenEvent() {
        data class OnPhoneIconClick(val phoneNumber: String) : ContentEvent()
        data class OnLocationIconClick(val geo: Geo2) : ContentEvent()
        /**
         * Carries a Context along with the chosen bitmap.
         */
        data class OnPictureSelected(val context: Context, val selectedPic: Bitmap) : ContentEvent()
        data class OnPictureDeleted(val deletedPic: Bitmap) : ContentEvent()
        /**
         * Starts the screen's content from the given cn value.
         */
        data class InitWithCn(val cn: String) : ContentEvent()
        data class UpdateStaticStatus(val status: ConsignmentDetailViewModel.StatusAction) :
            ContentEvent()

        /**
         * Sends the same status action as UpdateStaticStatus, plus the drawn lines and the
         * receiver name.
         */
        data class UpdateStaticStatusWithAttachment(
            val status: ConsignmentDetailViewModel.StatusAction,
            val lines: List<Line>,
            val receiverName: String
        ) :
            ContentEvent()

        object ContentCloseBtnClick : ContentEvent()
    }
}

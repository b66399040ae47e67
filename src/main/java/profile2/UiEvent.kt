package profile2

import android.graphics.Bitmap
import viewmodel.ViewModelEvent

sealed class UiEvent : ViewModelEvent {
    /**
     * The event keeps a reference to the Bitmap, so the image stays in memory while the event is
     * held.
     */
    data class OnUploadImage(val bitmap: Bitmap) : UiEvent()

    data class OnEnableSwitchChanged(val enable: Boolean) : UiEvent()

    data object OnLogOutBtnClick : UiEvent()

    data object OnAccountSectionClick : UiEvent()

    data object OnWalletSectionClick : UiEvent()

    data object OnChangePasswordSectionClick : UiEvent()

    data object OnCustomerSupportSectionClick : UiEvent()

    data object OnMessagesSectionClick : UiEvent()
}

/*
 * User actions sent into the view model: an image to upload, the enable switch's new value, logout
 * and section clicks.
 */
package profile2

import android.graphics.Bitmap
import viewmodel.ViewModelEvent

sealed class UiEvent : ViewModelEvent {
    /**
     * Carries the Bitmap object itself rather than a file path or URI.
     */
    data class UploadImage(val bitmap: Bitmap) : UiEvent()

    data class EnableSwitchChanged(val enable: Boolean) : UiEvent()

    data object LogOutClick : UiEvent()

    data object AccountSectionClick : UiEvent()

    data object WalletSectionClick : UiEvent()

    data object ChangePasswordSectionClick : UiEvent()

    data object CustomerSupportSectionClick : UiEvent()

    data object MessagesSectionClick : UiEvent()
}

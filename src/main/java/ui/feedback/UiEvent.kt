/*
 * User inputs as events: back, cancel and submit clicks, plus subject and message edits carrying
 * the new text.
 */
package ui.feedback

import viewmodel.ViewModelEvent

sealed class UiEvent : ViewModelEvent {
    data object OnBackBtnClick : UiEvent()
    data object OnCancelBtnClick : UiEvent()
    data object OnSubmitBtnClick : UiEvent()
    data class OnSubjectTextChange(val text: String) : UiEvent()
    data class OnMessageTextChange(val text: String) : UiEvent()
}

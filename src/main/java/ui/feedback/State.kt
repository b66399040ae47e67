/*
 * Holds form subject, message and a loading flag, defaulting to empty and false.
 */
package ui.feedback

import viewmodel.ViewModelState

data class FormState(val subject: String = "", val message: String = "", val loading:Boolean = false) :
    ViewModelState

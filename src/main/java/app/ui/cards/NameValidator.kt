/*
 * Validates a name: null or blank input yields the required message, any digit yields the
 * letters-only message, and null means the name passed.
 */
package app.ui.cards

import veldetra.app.driver.R

import app.resources.StringResourceProvider
class NameValidator(private val fetchStringResource: StringResourceProvider) {

    fun validateName(value: String?): String? {

        if (value.isNullOrBlank()) {
            return fetchStringResource.getString(R.string.required)
        }

        if (value.any { it.isDigit() }) {
            return fetchStringResource.getString(R.string.onlyLetters)
        }

        return null
    }

}

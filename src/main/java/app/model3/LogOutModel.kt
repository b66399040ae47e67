/*
 * Holds a logout result as a message and a success flag, which default to an empty string and
 * false.
 */
package app.model3

data class LogOutModel(
    val message: String = "",
    val result: Boolean = false
)

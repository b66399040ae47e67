package app.models

/**
 * Holds a message, a nullable User, a result flag, a code and the next auth level; the user
 * defaults to null.
 */
data class LoginStateModel(
    val message: String = "",
    val user: User? = null,
    val result: Boolean = false,
    val code: String = "",
    val nextAuthLevel: Int = 0,
)

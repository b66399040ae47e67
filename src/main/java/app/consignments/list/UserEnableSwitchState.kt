/*
 * State of the user enable switch, where the one-argument constructor sets an empty message and no
 * loading.
 */
package app.consignments.list

data class UserEnableSwitchState(
    val message: String,
    val isLoading: Boolean,
    val enable: Boolean
) {
    constructor(enable: Boolean) : this(message = "", isLoading = false, enable = enable)

    override fun toString(): String {
        return "UserEnableSwitchState(isLoading=$isLoading, message=$message, enable=$enable)"
    }


}

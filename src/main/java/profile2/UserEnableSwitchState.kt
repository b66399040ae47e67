/*
 * Enable-switch sub-state; callers must pass isLoading, while message defaults to empty and enable
 * to off.
 */
package profile2

data class UserEnableSwitchState(
    val isLoading: Boolean,
    val message: String = "",
    val enable: Boolean = false,
)

/*
 * When value differs from the state's current value, notifies the observer and invalidates the
 * owner, if there is one.
 */
package app.ui

import app.util.ObserverUtils

internal class InvalidateOnChange(
    private val value: ObservedValue,
    private val state: ObservedState,
) : () -> Unit {

    override fun invoke() {
        val currentValue = state.value
        if (value != currentValue) {
            ObserverUtils.observe(state.observer, ObserverAction(value))
            state.owner?.invalidate()
        }
    }
}

/*
 * Keeps key-value state in a mutable map and exposes keys as flows. observeAsFlow lazily creates
 * one shared state flow per key, seeded from the saved value. saveValue updates the map and pushes
 * the value into any flow already created. Null values are filtered out, so observers see nothing
 * until a value is non-null.
 */
package state

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.MutableStateFlow

import kotlinx.coroutines.flow.filterNotNull

import kotlinx.coroutines.flow.map

class StateStore(initialState: Map<String, Any?>) {
    private val savedState = initialState.toMutableMap()
    private val subscriptions = mutableMapOf<String, (Any?) -> Unit>()

    private val stateFlows = mutableMapOf<String, MutableStateFlow<Any?>>()
    private val liveFlows = mutableMapOf<String, MutableStateFlow<Any?>>()


    val stateProvider: StateProvider = object : StateProvider {
        override fun <T> observeAsFlow(key: String): Flow<T> {

            val stateFlow = liveFlows.getOrPut(key) {
                MutableStateFlow(savedState[key])
            }

            return stateFlow.map { (it as? T) }.filterNotNull()
        }
    }

    fun saveValue(value: Any?, key: String) {
        savedState[key] = value
        stateFlows[key]?.value = value
        liveFlows[key]?.value = value
    }

}

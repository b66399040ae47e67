/*
 * Tests BaseViewModel2 with a counter: each Add event adds its n to the state and sets an effect
 * holding the new count. Main is an UnconfinedTestDispatcher, so setEvent returns only after the
 * event has been handled. Two effects sent with no collector are still delivered later, in order
 * and once each, and an effect sent after them reaches a new collector. Its type parameters come
 * in the order event, state, effect.
 */
package viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * The opt-in is for the test-dispatcher API: setMain, resetMain and UnconfinedTestDispatcher.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class BaseViewModel2Test {
    data class Counter(val count: Int = 0) : ViewModelState
    data class Add(val n: Int) : ViewModelEvent
    data class Reached(val count: Int) : WithdrawEffectType

    /** Adds each event's n to the count and reports every count reached. */
    class CounterViewModel : BaseViewModel2<Add, Counter, Reached>() {
        override fun initialState() = Counter()
        override fun handleEvent(event: Add) {
            updateState { copy(count = count + event.n) }
            // currentState is read after updateState, so Add(2) then Add(3) give Reached(2) and
            // Reached(5), not the counts from before each update.
            setEffect { Reached(currentState.count) }
        }
    }

    /**
     * Replaces Main so the view model's coroutines run eagerly; resetting after each test leaves
     * Main unchanged for other tests.
     */
    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun tearDown() = Dispatchers.resetMain()

    @Test
    fun eventsReduceStateInOrderAndEffectsWaitForTheirCollector() = runTest {
        val vm = CounterViewModel()
        vm.setEvent(Add(2))
        vm.setEvent(Add(3))

        assertEquals(Counter(5), vm.state.value)
        // Both effects were emitted before anyone collected; none is lost, each comes once.
        assertEquals(listOf(Reached(2), Reached(5)), vm.readOnlyEffects.take(2).toList())

        vm.setEvent(Add(1))
        // take(2) already consumed the first two effects, so first() gets Reached(6) and not a
        // replayed Reached(2).
        assertEquals(Reached(6), vm.readOnlyEffects.first())
    }
}

/*
 * Tests BaseViewModel, with its type parameters in the order state, event, effect, on the same
 * counter. Here effects reach only a collector that is live when they are sent. The collector
 * launched after Add(2) never sees Reached(2) and gets only Reached(5). send is the test's way to
 * call setEvent.
 */
package viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    data class Counter(val count: Int = 0) : ViewModelState
    data class Add(val n: Int) : ViewModelEvent
    data class Reached(val count: Int) : WithdrawEffectType

    class CounterViewModel : BaseViewModel<Counter, Add, Reached>() {
        override fun initialState() = Counter()
        override fun handleEvent(event: Add) {
            updateState { copy(count = count + event.n) }
            // Reads state.value after the update, so Add(3) on a count of 2 reports Reached(5).
            setEffect { Reached(state.value.count) }
        }
        fun send(event: Add) = setEvent(event)
    }

    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun tearDown() = Dispatchers.resetMain()

    @Test
    fun eventReducesStateAndEffectsReachOnlyALiveCollector() = runTest(UnconfinedTestDispatcher()) {
        val vm = CounterViewModel()
        vm.send(Add(2))
        assertEquals(Counter(2), vm.state.value)

        // The effect of the first event had no collector and is gone.
        val seen = mutableListOf<Reached>()
        // Because the dispatcher is unconfined, the collector is subscribed before launch returns,
        // ahead of Add(3).
        val job = launch { vm.readOnlyEffects.collect { seen += it } }
        vm.send(Add(3))
        assertEquals(Counter(5), vm.state.value)
        assertEquals(listOf(Reached(5)), seen)
        // collect on this flow does not complete by itself, and runTest waits for its children, so
        // the collector must be cancelled.
        job.cancel()
    }
}

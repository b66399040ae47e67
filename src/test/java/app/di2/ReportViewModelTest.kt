package app.di2

import app.calendar.PersianMonth
import app.domain.repository.ReportsRepository
import app.domain.result.RequestException
import app.domain.result.Result
import app.error.ErrorMessageMapper
import app.report.ReportModel
import app.report.ReportsListModel
import app.resources.StringResourceProvider
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reports.FetchReportsUseCase
import veldetra.app.driver.R

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ReportViewModelTest {
    private val asked = mutableListOf<Pair<Long, Long>>()
    private var failure: RequestException? = null
    private val repository = object : ReportsRepository {
        override suspend fun fetchReports(dateFrom: Long, dateTo: Long): Result<ReportsListModel> {
            asked += dateFrom to dateTo
            return failure?.let { Result.Error(it) } ?: Result.Success(ReportsListModel(true, "", ReportModel()))
        }
    }

    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun tearDown() = Dispatchers.resetMain()

    private fun viewModel() = ReportViewModel(
        FetchReportsUseCase(repository),
        ErrorMessageMapper(StringResourceProvider(RuntimeEnvironment.getApplication())),
    )

    @Test
    fun opensOnTheCurrentDayAndAsksForWholeDays() {
        viewModel()
        val (from, to) = asked.single()
        val clock = android.icu.util.Calendar.getInstance() // the clock the app reads
        assertTrue(clock.timeInMillis in from..to)
        val days = if (clock.get(android.icu.util.Calendar.HOUR_OF_DAY) < 3) 2 else 1
        assertEquals(days * 24L * 3600 * 1000 - 1, to - from)
    }

    @Test
    fun calendarRangeIsSentFromFirstDayStartToLastDayEndAndClosesTheCalendar() {
        val vm = viewModel()
        vm.showCalendar()
        assertTrue(vm.currentState.showCalendar)

        // 1 to 3 Mehr 1403 = 22 to 24 September 2024
        vm.postEvent(SelectedDate(1403, PersianMonth.MEHR, 1) to SelectedDate(1403, PersianMonth.MEHR, 3))

        val start = Calendar.getInstance().apply { clear(); set(2024, Calendar.SEPTEMBER, 22) }.timeInMillis
        val end = Calendar.getInstance().apply { clear(); set(2024, Calendar.SEPTEMBER, 25) }.timeInMillis - 1
        assertEquals(start to end, asked.last())
        assertFalse(vm.currentState.showCalendar)
    }

    @Test
    fun failedFetchKeepsTheCalendarOpenWithItsMessage() {
        val vm = viewModel()
        vm.showCalendar()
        failure = RequestException.RequestError.NetworkConnection
        vm.postEvent(SelectedDate(1403, PersianMonth.MEHR, 1) to SelectedDate(1403, PersianMonth.MEHR, 3))

        assertTrue(vm.currentState.showCalendar)
        assertFalse(vm.currentState.reportScreenLoading)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.errorNetworkConnection), vm.currentState.message)
    }
}

package app.di2

import app.calendar.PersianMonth
import app.data.reports.FetchReportsRepository
import app.error.ErrorMessageMapper
import app.resources.StringResourceProvider
import app.report.ReportModel
import di.network.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reports.FetchReportsUseCase
import repository2.SignedInDriver

/** J27: the range picked in the calendar goes to fetchReports and the counts shown are the server's for it. */
@RunWith(RobolectricTestRunner::class)
class ReportsBackendTest {
    private val driver = SignedInDriver()

    @After fun tearDown() = driver.backend.shutdown()

    @Test
    fun countsFollowThePickedRange() {
        val api = NetworkModule().provideService(driver.retrofit)
        val vm = ReportViewModel(
            FetchReportsUseCase(FetchReportsRepository(api, driver.userInfo, app.network.SafeApiCall(driver.app))),
            ErrorMessageMapper(StringResourceProvider(driver.app)),
        )
        driver.await("the first report") { vm.currentState.result }

        // 1400 to 1410: all 10 of the driver's consignments, 2 of the 3 finished ones delivered (one late).
        vm.postEvent(SelectedDate(1400, PersianMonth.FARVARDIN, 1) to SelectedDate(1410, PersianMonth.ESFAND, 29))
        driver.await("the report of the whole span") { vm.currentState.reports.total == "10" }
        assertEquals(ReportModel(total = "10", returned = "1", onTime = "1", delay = "1"), vm.currentState.reports)

        // A range long past (after the whole span, so the wait can't pass on the first report's zeros).
        vm.postEvent(SelectedDate(1403, PersianMonth.MEHR, 1) to SelectedDate(1403, PersianMonth.MEHR, 3))
        driver.await("the empty report") { vm.currentState.reports.total == "0" }
    }
}

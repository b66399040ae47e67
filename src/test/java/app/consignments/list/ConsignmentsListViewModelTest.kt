package app.consignments.list

import app.api.LocalSettings
import app.auth.AuthApi
import app.auth.RequestPermissionFirstTimeUseCase
import app.consignment.model.ConModel
import app.consignment.model.ConsignmentsListModel
import app.consignment.model.Objects
import app.domain.result.RequestException
import app.domain.result.Result
import app.error.ErrorMessageMapper
import app.fetch.StreamFetcher
import app.model2.DisableEnableResponse2
import app.resources.StringResourceProvider
import app.store.StringSetStore
import consignments.GetConsignmentsListUseCase
import domain.DisableEnableRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import location.CityInfo
import location.LocationTracker
import location.RegionInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import usecase.DisableEnableUserUseCase
import usecase.FetchUserMainInfoUseCase
import usecase.UpdateUserMainInfoUseCase
import user.info.UserMainInfo

/** The list's rules through the real view model, reducers and use cases; only the server side is faked. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ConsignmentsListViewModelTest {
    private val sheets = mapOf(
        "pickup_sheet" to listOf(con("1400100"), con("1400101", reference = "REF-7")),
        "runsheet" to listOf(con("1400200")),
        "return_sheet" to emptyList(),
    )
    private val asked = mutableListOf<String>()
    private val dutyCalls = mutableListOf<Pair<Boolean, String>>()
    private var dutyAnswer = DisableEnableResponse2(true, "ok")
    private var user = UserMainInfo("77", "c1", "driver", "t", "Driver", "0912", true, "1", "1", CityInfo(), RegionInfo(), "a", "", 0)

    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun tearDown() = Dispatchers.resetMain()

    private fun con(no: String, reference: String = "") = ConModel(consignmentNo = no, reference = reference)

    private fun viewModel(): ConsignmentsListViewModel {
        val context = RuntimeEnvironment.getApplication()
        val strings = StringResourceProvider(context)
        val settings = object : LocalSettings {
            override fun getSettings() = user
            override fun setSettings(userMainInfo: UserMainInfo) { user = userMainInfo }
        }
        val fetcher = object : StreamFetcher {
            override suspend fun fetch(identifier: String): Any {
                asked += identifier
                val list = sheets[identifier] ?: return Result.Error(RequestException.RequestError.ServerError)
                return Result.Success(ConsignmentsListModel(objects = Objects(list), result = true))
            }
        }
        val duty = object : DisableEnableRepository {
            override suspend fun disableEnable(enable: Boolean, id: String): Result<DisableEnableResponse2> {
                dutyCalls += enable to id
                return Result.Success(dutyAnswer)
            }
        }
        val asked = mutableSetOf<String>()
        val store = object : StringSetStore {
            override fun add(item: String) { asked += item }
            override fun contains(item: String) = item in asked
        }
        val aro = object : AuthApi {
            override suspend fun signIn(name: String?, surname: String?, phone: String?, country: String?, lang: String?): Any =
                Result.Error(RequestException.RequestError.ServerError)
            override suspend fun signUp(mobile: String?, nationalCode: String?, country: String?, clientToken: String?, pushToken: String?): Any =
                Result.Error(RequestException.RequestError.ServerError)
        }
        return ConsignmentsListViewModel(
            GetConsignmentsListUseCase(fetcher), DisableEnableUserUseCase(duty), FetchUserMainInfoUseCase(settings),
            UpdateUserMainInfoUseCase(settings), RequestPermissionFirstTimeUseCase(store), aro, dagger.Lazy<LocationTracker> { error("no location in these tests") },
            ErrorMessageMapper(strings), strings, context,
        )
    }

    @Test
    fun tabChangeClearsTheListAndFetchesThatTabsSheet() {
        val vm = viewModel()
        vm.setEvent(ConsignmentsListEvent.FetchConsList(0))
        assertEquals(listOf("1400100", "1400101"), vm.currentState.consList.map { it.consignmentNo })

        vm.setEvent(ConsignmentsListEvent.OnTabChange)
        assertTrue(vm.currentState.consList.isEmpty())
        vm.setEvent(ConsignmentsListEvent.FetchConsList(1))
        assertEquals(listOf("pickup_sheet", "runsheet"), asked)
        assertEquals(listOf("1400200"), vm.currentState.consList.map { it.consignmentNo })
        assertFalse(vm.currentState.isLoading)
    }

    @Test
    fun searchFiltersByNumberOrReferenceAndEmptyQueryShowsAll() {
        val vm = viewModel()
        vm.setEvent(ConsignmentsListEvent.FetchConsList(0))
        vm.setEvent(ConsignmentsListEvent.OnSearchConQueryChange("0101"))
        assertEquals(listOf("1400101"), vm.currentState.consList.map { it.consignmentNo })
        vm.setEvent(ConsignmentsListEvent.OnSearchConQueryChange("ref-7"))
        assertEquals(listOf("1400101"), vm.currentState.consList.map { it.consignmentNo })
        vm.setEvent(ConsignmentsListEvent.OnSearchConQueryChange(""))
        assertEquals(2, vm.currentState.consList.size)
    }

    @Test
    fun emptySheetAndFailedFetchLeaveAnEmptyList() {
        val vm = viewModel()
        vm.setEvent(ConsignmentsListEvent.FetchConsList(2))
        assertTrue(vm.currentState.consList.isEmpty())
        assertEquals("", vm.currentState.error)

        vm.setEvent(ConsignmentsListEvent.FetchConsList(3))
        assertTrue(vm.currentState.consList.isEmpty())
        assertTrue(vm.currentState.error.isNotEmpty())
    }

    @Test
    fun dutySwitchSendsTheRequestedValueAndRevertsWhenRefused() {
        val vm = viewModel()
        assertTrue(vm.currentState.userEnableState.enable)

        vm.setEvent(ConsignmentsListEvent.OnSwitchEnableDisable(false))
        assertEquals(listOf(false to "77"), dutyCalls)
        assertFalse(vm.currentState.userEnableState.enable)
        assertFalse(user.isUserEnable)

        dutyAnswer = DisableEnableResponse2(false, "refused")
        vm.setEvent(ConsignmentsListEvent.OnSwitchEnableDisable(true))
        assertFalse(vm.currentState.userEnableState.enable)
        assertEquals("refused", vm.currentState.userEnableState.message)
    }
}

package testing

import androidx.test.core.app.ApplicationProvider
import app.di9.BaseUrl
import backend.StandInBackend
import org.junit.rules.ExternalResource
import veldetra.app.driver.ApplicationClass

/**
 * The set-up app-level tests share: before each test [backend] starts and the app's base URL points
 * at it, the network goes online and (unless [listPermissions] is false) the consignments list's
 * permissions are granted; after it the backend shuts down.
 */
class OnlineBackend(private val backend: StandInBackend, private val listPermissions: Boolean = true) : ExternalResource() {

    lateinit var baseUrl: String

    override fun before() {
        val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
        baseUrl = backend.start()
        BaseUrl.value = baseUrl
        AppFlow.goOnline(app)
        if (listPermissions) AppFlow.grantListPermissions(app)
    }

    override fun after() = backend.shutdown()
}

/*
 * Checks SnackBarUtil against a real SnackbarHostState. A second show cuts the first short instead
 * of waiting behind it. Dismissing the shown data empties the host. The unconfined dispatcher lets
 * each show take effect before the next line.
 */
package app.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class ShowSnackBarTest {
    @Test
    fun aNewSnackBarDismissesTheShownOneAndDismissClearsTheHost() = runTest(UnconfinedTestDispatcher()) {
        val host = SnackbarHostState()
        // Coroutines started in backgroundScope are cancelled when runTest ends, so the indefinite
        // snackbars never block completion.
        val util = SnackBarUtil(host, backgroundScope)

        // Because the duration is Indefinite, only a dismissal or a newer snackbar can end this
        // show.
        val first = util.showSnackBar("first", MessageContent.Error, "retry", null, SnackbarDuration.Indefinite)
        // The visuals are cast to the app's own visuals type to read snackBarType, which the stock
        // type lacks.
        val shown = host.currentSnackbarData!!.visuals as VeldetraSnackBarVisuals
        assertEquals("first", shown.message)
        assertEquals("retry", shown.actionLabel)
        assertEquals(MessageContent.Error, shown.snackBarType)

        util.showSnackBar("second", MessageContent.Success, duration = SnackbarDuration.Indefinite)
        // The second one is shown at once rather than queued behind the first.
        assertTrue(first.isCompleted)
        assertEquals("second", host.currentSnackbarData!!.visuals.message)

        // After dismissing, the host's current data returns to null.
        host.currentSnackbarData!!.dismiss()
        assertNull(host.currentSnackbarData)
    }
}

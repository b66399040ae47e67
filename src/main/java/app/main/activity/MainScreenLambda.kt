package app.main.activity

import android.content.Intent
import android.util.Log
import androidx.compose.ui.Modifier
import app.config.LayoutConfig
import app.snackbar.SnackBarUtil
import app.warning.Warning
import veldetra.app.presentation.screens.activity.MainActivity
import veldetra.app.presentation.util.service.SyncLocationService
import f1.o0_2
import app.ui.a8_2
import app.ui.z7_2
import j2.e4_2
import j2.j_2
import j2.r1_2
import n1.i0_2

internal class MainScreenLambda(
    private val activity: MainActivity,
    private val snackBarHelper: SnackBarUtil,
    private val snackBarHostState: a8_2,
    private val isVisible: r1_2<Boolean>
) : (i0_2, j_2, Int) -> Unit {
    override fun invoke(
        paddingValues: i0_2, composer: j_2,
        changed: Int
    ) {
        var dirty = changed
        // Uses the same bit scheme as ScaffoldContentLambda: clear bits 0x6 get 0x4 or 0x2 from
        // composer.L.
        if ((dirty and 0x6) == 0) {
            dirty = dirty or (if (composer.L(paddingValues)) 0x4 else 0x2)
        }
        if (composer.B(
                dirty and 0x1,
                (dirty and 0x13) != 0x12
            )
        ) {
            val companion = Modifier
            val paddedModifier = androidx.compose.foundation.layout.e_2.e(companion, paddingValues)
            val measurePolicy = n1.g_2.d(v2.c_2.a_2.a, false)
            val compositeKeyHash = composer.E()
            val localMap = composer.z()
            val materializedModifier = androidx.compose.ui.c_2.c(paddedModifier, composer)
            val nodeFactory = v3.e_2.a_2.b_5
            // A null composer.u() ends here with NullPointerException, so node creation below
            // never runs without it.
            if (composer.u() == null) {
                j2.g_2.b()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.n(nodeFactory)
            } else {
                composer.A()
            }
            e4_2.i(composer, measurePolicy, v3.e_2.a_2.e)
            e4_2.i(composer, localMap, v3.e_2.a_2.d_4)
            val setCompositeKeyHash = v3.e_2.a_2.f
            // The hash is applied when m() is true or when g() returns a value other than
            // compositeKeyHash.
            if (composer.m() || composer.g() != compositeKeyHash) {
                o0_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            e4_2.i(composer, materializedModifier, v3.e_2.a_2.c_4)
            Log.d("bdc", "show warning call site")
            // When showWarning is true, every pass that reaches here stops SyncLocationService
            // before rendering Warning. stopService on a stopped service returns false and does
            // not throw.
            if (activity.showWarning.value) {
                // Each branch calls M with its own constant, and the single C after the if closes
                // either branch.
                composer.M(687647971)
                Log.d("bdc", "should show warning ")
                val stopServiceIntent: Intent =
                    Intent(activity.applicationContext, SyncLocationService::class.java)
                activity.applicationContext.stopService(stopServiceIntent)
                Warning(0, composer)
            } else {
                composer.M(679425717)
            }
            composer.C()
            val navController = activity.navController
            var onVisibilityChange = composer.g()
            // A new SetVisibilityLambda is built only when g() returns the j_2.a_2.a sentinel.
            // Otherwise the returned object is cast and used.
            if (onVisibilityChange == j_2.a_2.a) {
                onVisibilityChange = SetVisibilityLambda(isVisible)
                composer.D(onVisibilityChange)
            }
            @Suppress("UNCHECKED_CAST")
            NavUtils.showNavGraph(
                navController,
                snackBarHelper,
                onVisibilityChange as (Boolean) -> Unit,
                composer, 384
            )
            val snackBarOnTop = LayoutConfig.snackBarOnTop
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // LayoutConfig.snackBarOnTop chooses alignment b over h for the snackbar host.
            val hostModifier = if (snackBarOnTop) {
                boxScope.a(companion, v2.c_2.a_2.b)
            } else {
                boxScope.a(companion, v2.c_2.a_2.h)
            }
            val snackBar = MainComposables.snackBar
            z7_2.b(snackBarHostState, hostModifier, snackBar, composer, 390)
            composer.I()
        } else {
            composer.v()
        }
    }
}

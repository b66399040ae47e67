package app.main.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.SnackbarData;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Calls from the decompiled Kotlin lambda classes into composables. Kotlin code may not pass a
 * Composer to a composable by hand; Java may, so these few calls go through here.
 */
public final class ComposeCalls {
    private ComposeCalls() {
    }

    /** Runs a composable lambda without parameters (a Function2 of composer and changed flags). */
    @SuppressWarnings("unchecked")
    public static void invoke(Object composableLambda, Composer composer, int changed) {
        ((Function2<Object, Object, Object>) composableLambda).invoke(composer, changed);
    }

    /** Runs a composable lambda with one parameter. */
    @SuppressWarnings("unchecked")
    public static void invoke3(Object composableLambda, Object arg, Composer composer, int changed) {
        ((Function3<Object, Object, Object, Object>) composableLambda).invoke(arg, composer, changed);
    }

    public static void renderSnackBar(SnackbarData data, Composer composer, int changed) {
        app.snackbar.SnackBarKtKt.RenderSnackBar(data, composer, changed);
    }

    public static void cornerIcon(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment, Composer composer, int changed) {
        app.layout.CornerIconKt.CornerIcon(modifier, alignment, composer, changed);
    }

    public static void animatedNavVisibility(NavController navController, boolean visible, Composer composer, int changed) {
        app.nav.bottom.NavAnimationsKt.AnimatedNavVisibility(navController, visible, composer, changed);
    }
}

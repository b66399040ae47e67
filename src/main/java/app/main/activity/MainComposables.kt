package app.main.activity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Composables of the activity's content that Java lambdas call (MainScaffoldLambda) or that MainScreen reads. */
object MainComposables {

    /** The snackbar host's snackbar: ComposableLambdaHolder's ScaffoldContentLambda (RenderSnackBar). */
    val snackBar: @Composable (SnackbarData) -> Unit = { data ->
        ComposeCalls.invoke3(ComposableLambdaHolder.lambdaHolder, data, currentComposer, 0)
    }

    /** The activity's Surface: full size, the theme's background colour. */
    @JvmStatic
    @Composable
    fun backgroundSurface(content: @Composable () -> Unit) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
            content = content,
        )
    }
}

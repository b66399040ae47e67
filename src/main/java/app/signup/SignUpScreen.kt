/*
 * Builds the sign-up screen: camera permission gates the step renderer, and a one-time effect
 * handles navigation and snackbar effects. The renderer opens the gallery picker when
 * galleryActiveFor becomes non-null, sends the picked image straight to validateImage with the
 * context, and routes back presses to OnBackPressed except on the personal-info step. The scaffold
 * draws the top bar and the body for the current state.
 */
package app.signup

import android.Manifest
import android.net.Uri
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.permission.PermissionType
import app.permission.RequestPermission
import app.snackbar.SnackBarUtil
import app.signup.SignUpEffect
import app.signup.SignUpViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RenderStep(viewModel: SignUpViewModel, snackBarUtil: SnackBarUtil) {

    val showDialog = remember { mutableStateOf(false) }

    val snackbarState = rememberModalBottomSheetState()

    val context = LocalContext.current

    val pickedImageUri = remember { mutableStateOf<Uri?>(null) }


    // The picker's result, null if nothing was chosen, is passed unchanged to validateImage.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        viewModel.validateImage(uri, context)
    }

    // Opens the image picker whenever the state asks for an image
    LaunchedEffect(viewModel.state.value.galleryActiveFor) {
        // Keyed on galleryActiveFor, so setting the same non-null value again does not relaunch
        // the picker; the value must change first.
        if (viewModel.state.value.galleryActiveFor != null) {
            launcher.launch(PickVisualMediaRequest())
        }
    }

    LaunchedEffect(Unit) {
    }

    LaunchedEffect(viewModel.state.value.step) {
        Log.d("SIGNUP", "STEP CHANGED -> ${viewModel.state.value.step}")
    }

    // Disabled on the personal-info step, so the system back action there is not intercepted by
    // this handler.
    BackHandler(enabled = viewModel.state.value.step != RegistrationStep.PERSONAL_INFO) {
        viewModel.handleEvent(SignUpEvent.OnBackPressed)
    }

    Scaffold(
        topBar = { SignUpTopBar(viewModel = viewModel) },
    ) { paddingValues ->
        SignUpBody(
            viewModel = viewModel,
            snackbarState = snackbarState,
            contentPadding = paddingValues,
        )
    }
}

@Composable
fun SignUpScreen(
    viewModel: SignUpViewModel,
    snackBarUtil: SnackBarUtil,
    onNavigationRequested: (SignUpEffect.Navigate) -> Unit,
) {
    val viewState = viewModel.state.value

    val hasCameraPermission = viewModel.requestPermissionFirstTimeUseCase.hasPermission(
        permissionType = Manifest.permission.CAMERA
    )


    // Denying camera permission is handled like a back press.
    RequestPermission(
        flag = hasCameraPermission,
        permissionType = PermissionType.CAMERA,
        onDenySelected = { viewModel.handleEvent(SignUpEvent.OnBackPressed) }, content = {
        RenderStep(
            viewModel = viewModel,
            snackBarUtil = snackBarUtil,
        )
    })

    // Keyed on Unit, so the collector starts once when this composable enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        viewModel.NavigationEffect(
            onNavigationRequested = onNavigationRequested,
            snackBarUtil = snackBarUtil
        )
    }
}

/*
 * Shows content only after a runtime permission is granted; otherwise it requests the permission
 * or shows a blocking dialog that points to app settings. RequestPermission asks through
 * Accompanist's permission state. When the user denies, the result callback sets a saved flag and
 * calls onDenySelected. The next denied status without a rationale then shows
 * PermissionDeniedDialog instead of asking again. The dialog wraps PermissionCard, which renders
 * SettingsCardContent for the same PermissionType.
 */
package app.permission

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import ui.theme.AppColors
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestPermission(
    content: @Composable () -> Unit,
    flag: Boolean,
    onDenySelected: () -> Unit,
    permissionType: PermissionType,
) {
    // Seeded from flag only on first composition and kept across configuration changes by
    // rememberSaveable; later changes to flag do not reset it.
    val permissionState = rememberSaveable { mutableStateOf(flag) }
    // Keyed on the callback and the state, so a new onDenySelected lambda gets a fresh result
    // handler.
    val onPermissionResult = remember(onDenySelected, permissionState) {
        { isGranted: Boolean ->
            if (!isGranted) {
                permissionState.value = true
                onDenySelected()
            }
        }
    }
    val permissionRequester = rememberPermissionState(permissionType.permissionName, onPermissionResult)
    LaunchedEffect(permissionRequester.status) { }
    LaunchedEffect(flag) { }
    when (permissionRequester.status) {
        is PermissionStatus.Granted -> content.invoke()
        is PermissionStatus.Denied -> {
            // Denied without a rationale covers both the state before the first request and a
            // repeated denial, and the saved flag tells these apart: false asks again, true shows
            // the dialog.
            if (!permissionRequester.status.shouldShowRationale) {
                if (!permissionState.value) {
                    // LaunchedEffect(Unit) launches the request once each time this branch enters
                    // composition, not on every recomposition.
                    LaunchedEffect(Unit) { permissionRequester.launchPermissionRequest() }
                } else {
                    PermissionDeniedDialog(permissionType)
                }
            } else {
                LaunchedEffect(Unit) { permissionRequester.launchPermissionRequest() }
            }
        }
    }
}

@Composable
@JvmName("PermissionContent")
fun PermissionCard(permissionType: PermissionType) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(4.dp))
            .border(1.dp, AppColors.borderColor, RoundedCornerShape(4.dp))
            .padding(10.dp)
    ) {
        SettingsCardContent(content = permissionType)
    }
}

@Composable
fun PermissionDeniedDialog(permissionType: PermissionType) {
    // With both dismiss options off and an empty onDismissRequest, the dialog stays open for as
    // long as this denied branch is composed.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        PermissionCard(permissionType)
    }
}

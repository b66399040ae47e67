/*
 * Renders the body of the permission card: the permission's icon tinted with the theme's primary
 * color, its title text, and a button that opens this app's details page in the system settings.
 * The icon and title come from resource ids on the PermissionType passed in, so each type supplies
 * its own pair.
 */
package app.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.Button
import app.ui.components.ResourceIcon
import app.ui.components.styledText
import ui.theme.AppTypography
import veldetra.app.driver.R

@Composable
fun SettingsCardContent(content: PermissionType) {
    Column(
        modifier = Modifier.background(Color.White, RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(15.dp))
        ResourceIcon(
            id = content.iconResId,
            modifier = Modifier.size(90.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        Spacer(modifier = Modifier.height(30.dp))
        styledText(
            text = stringResource(content.titleResId),
            style = AppTypography.bodyTextStyle
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The click handler is remembered per context, so recompositions reuse the same lambda and
        // a new context yields a new one.
        val context = LocalContext.current
        // Opens this app's page in the system settings
        val openSettings = remember(context) {
            {
                context.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                )
            }
        }
        Button(
            modifier = Modifier,
            onClick = openSettings,
            text = stringResource(id = R.string.setting),
            height = 35.dp,
            fontSize = 12.sp,
        )
    }
}

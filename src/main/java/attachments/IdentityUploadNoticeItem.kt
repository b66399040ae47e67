/*
 * Shows a fixed Persian notice asking the user to upload their documents to register identity
 * details, in the muted body style.
 */
package attachments

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.ui.components.styledText
import ui.theme.AppTypography

@Composable
internal fun IdentityUploadNoticeItem() {
    styledText(
        text = "برای ثبت اطلاعات هویتی شما نیاز است مدارک خود را اپلود کنید",
        style = AppTypography.bodyTextStyle.copy(color = MaterialTheme.colorScheme.onSurfaceVariant),
    )
}

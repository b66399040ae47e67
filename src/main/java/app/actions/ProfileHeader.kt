/*
 * Draws a profile header: a circular avatar loaded from imageUrl with an edit badge, the name and
 * mobile number beside it, and dividers below. Tapping the badge opens the system content picker
 * limited to images. The chosen Uri goes through UriToBitmapCallback, which decodes it and hands
 * the Bitmap to onUploadImage, so the caller decides what to do with it. The avatar always shows
 * imageUrl as passed in.
 */
package app.actions

import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import app.ui.components.ResourceIcon
import app.ui.components.styledText
import veldetra.app.driver.R
import ui.theme.AppColors
import ui.theme.AppTypography

@Composable
fun showProfileHeader(
    name: String,
    mobile: String,
    imageUrl: String,
    onUploadImage: (Bitmap) -> Unit
) {
    val context = LocalContext.current
    // The result callback is remembered with onUploadImage and context as keys, so a new
    // UriToBitmapCallback is built only when one of them changes, not on every recomposition.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = remember(onUploadImage, context) { UriToBitmapCallback(context, onUploadImage) }
    )

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box {
                // Modifier order sets the sizes. 8dp of outer padding around a 90dp box gives
                // 106dp in all, and the border is drawn on the 90dp circle. The 4dp inner padding
                // then leaves an 82dp area clipped to a circle, so the image sits inset from the
                // ring.
                Box(
                    modifier = Modifier
                        .padding(8.dp)
                        .size(90.dp)
                        .border(BorderStroke(0.7.dp, Color.LightGray), CircleShape)
                        .padding(4.dp)
                        .clip(CircleShape)
                ) {
                    // Crop fills the clipped circle and cuts off the overflow, so non-square
                    // images are not letterboxed.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(imageUrl)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                // The clickable comes first, so the touch target is the 28dp badge plus 8dp on
                // each side, 44dp in all. The white circle covers only the 28dp badge, and the
                // icon gets the 20dp inside it. BottomStart pins the badge to the avatar's lower
                // left corner.
                ResourceIcon(
                    R.drawable.edit_ic,
                    Modifier
                        .clickable { launcher.launch("image/*") }
                        .padding(8.dp)
                        .background(Color.White, CircleShape)
                        .size(28.dp)
                        .padding(4.dp)
                        .align(Alignment.BottomStart),
                    MaterialTheme.colorScheme.primary
                )
            }
            // The text column is fixed at 100dp wide, so the name and mobile share that width
            // whatever their length instead of widening the row.
            Column(
                modifier = Modifier
                    .width(100.dp)
                    .padding(vertical = 28.dp)
            ) {
                styledText(
                    modifier = Modifier,
                    text = name,
                    style = AppTypography.titleTextStyle.copy(color = AppColors.primaryText),
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.height(4.dp))
                styledText(
                    modifier = Modifier,
                    text = mobile,
                    style = AppTypography.captionTextStyle.copy(color = AppColors.primaryText),
                    textAlign = TextAlign.Start
                )
            }
        }
        // Two 1dp dividers one after the other make a 2dp line across the full width.
        HorizontalDivider(thickness = 1.dp, color = AppColors.divider)
        HorizontalDivider(thickness = 1.dp, color = AppColors.divider)
    }
}

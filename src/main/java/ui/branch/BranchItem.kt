/*
 * Draws one branch as a fixed-size white card, with an image loaded asynchronously from the
 * branch's URL above a row holding its name and a toggle. Selection state is not kept here. The
 * caller passes checked and enabled straight through to toggle, and toggle reports the requested
 * new value back through onToggle. The box only changes once the caller updates checked and
 * recomposes this card. The card's click handler passes branch.isChecked, while the toggle shows
 * the separate checked argument.
 */
package ui.branch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.signup.BranchUiModel
import app.ui.components.styledText
import coil3.compose.AsyncImage
import ui.theme.AppTypography

@Composable
fun BranchItem(
    branch: BranchUiModel,
    checked: Boolean,
    onToggle: (Boolean) -> Unit,
    onCardClick: (Boolean) -> Unit,
    enabled: Boolean
) {
    // Fixed 370×230dp size: the 170dp image leaves 60dp for the name-and-toggle row, and 32dp of
    // that goes to the row's vertical padding.
    Card(
        onClick = { onCardClick(branch.isChecked) },
        modifier = Modifier
            .width(370.dp)
            .height(230.dp),
        shape = RoundedCornerShape(24.dp),
        enabled = false,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 24.dp)
    ) {
        Column {
            // Image on top
            AsyncImage(
                model = branch.imageUrl,
                contentDescription = "Branch Image",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(170.dp),
                onState = { },
                contentScale = ContentScale.Crop
            )

            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f makes the name column take all the width the toggle doesn't use, which
                // pushes the toggle to the row's end however long the name is.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    styledText(
                        text = branch.name,
                        style = AppTypography.titleTextStyle.copy(fontSize = 16.sp)
                    )
                }

                // Toggle button on the right
                toggle(checked, enabled) { onToggle(it) }
            }
        }
    }
}

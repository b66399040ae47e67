/*
 * Shows the user's selected branches in a modal bottom sheet: a title with a count badge, a
 * scrollable list of rows and a close button. Each row forwards onRemoveBranch unchanged, so
 * removal requests go straight to the caller. The caller owns the list and must recompose the
 * sheet with the shortened list before a row and the count disappear. Dismissing the sheet by
 * gesture or outside tap calls onDismiss, and so does the close button.
 */
package ui.branch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.consignment.ui.BranchItemContent
import app.signup.BranchUiModel
import app.ui.components.styledText
import ui.theme.AppTypography

/**
 * Gives a branch row a full-width white background with 20dp rounded corners. It passes onRemove
 * through unwrapped, so the Int the caller receives is whatever BranchItemContent reports.
 */
@Composable
fun BranchItemRow(branch: BranchUiModel, onRemove: (Int) -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        color = Color.White
    ) {
        BranchItemContent(branch, onRemove)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun branchSheet(
    selectedBranches: List<BranchUiModel>,
    onRemoveBranch: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded = true opens the sheet straight to full height instead of stopping
    // first at a half-expanded state.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color(0xFFF8F5F2),
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        ) {
            // SpaceBetween puts the title at one end of the row and the count badge at the other.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                styledText(
                    text = "شعب انتخاب شده",
                    style = AppTypography.titleTextStyle.copy(color = Color(0xFF3E322B), fontSize = 22.sp)
                )

                // The badge shows the list size, so three selected branches display 3. An empty
                // list shows 0, and the list below then renders no rows.
                Surface(
                    shape = RoundedCornerShape(16.dp),
                    color = Color(0xFFF0EAE2)
                ) {
                    styledText(
                        text = selectedBranches.size.toString(),
                        style = AppTypography.titleTextStyle
                    )
                }
            }

            // weight(1f, fill = false) lets the list shrink to fit its content but never grow past
            // the space left by the header and button. Long lists therefore scroll while the close
            // button stays on screen.
            LazyColumn(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // No key is given, so rows are identified by position, and removing one row shifts
                // the identity of every row after it.
                items(selectedBranches) { branch ->
                    BranchItemRow(branch, onRemoveBranch)
                }
            }

            // Padding comes after height, so the 16dp bottom gap is taken from inside the 56dp,
            // leaving a 40dp tall visible button.
            Button(
                onClick = onDismiss,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(bottom = 16.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFAC8E4D))
            ) {
                styledText(
                    text = "بستن",
                    style = AppTypography.titleTextStyle.copy(color = Color.White, fontSize = 16.sp)
                )
            }
        }
    }
}

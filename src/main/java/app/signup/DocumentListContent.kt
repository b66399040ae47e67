/*
 * Draws the branch selection step of sign-up inside a lambda that the caller runs with an
 * AnimatedVisibilityScope receiver. The lambda lays out three parts: a header with the branch
 * limit and a clear control, a horizontal pager of branch pages, and a confirm button. Every value
 * shown is read from viewModel.state. Every tap is sent back as a SignUpEvent through
 * viewModel.dispatch, so the only state held outside the view model is the pagerState that the
 * caller passes in.
 */
package app.signup

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.AppText
import app.theme.AppTextStyle

/**
 * Nothing is composed until the caller invokes the returned lambda. The pager position lives in
 * the caller's pagerState, not in this function.
 */
fun DocumentListContent(
    pagerState: PagerState,
    viewModel: SignUpViewModel
): @Composable AnimatedVisibilityScope.() -> Unit = {

    Column(
        modifier = Modifier
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        Color.Blue,
                        Color.White.copy(alpha = 0.4f),
                        Color.White
                    )
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The limit text is centred across the full width, and the clear control is aligned to the
        // end edge of the same box, so the two overlap instead of splitting the row.
        Box(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            // Each read goes through state.value at its point of use, so the header always shows
            // the current selection and limit.
            val state = viewModel.state

            // Only branchLimit is interpolated, so this line shows the cap and not how many
            // branches are already chosen.
            AppText(
                text = "تا ${state.value.branchLimit} عدد شعبه قابل انتخاب است",
                style = AppTextStyle.copy(color = Color.DarkGray)
            )

            Box(
                modifier = Modifier.align(Alignment.CenterEnd)
            ) {
                // The clear button exists only while at least one branch is selected. It just
                // dispatches OnClearBranches, and any change to the selection has to come back
                // through state.
                if (state.value.selectedBranches.isNotEmpty()) {
                    FloatingActionButton(
                        onClick = {
                            viewModel.dispatch(SignUpEvent.OnClearBranches)
                        },
                        modifier = Modifier.size(40.dp),
                        shape = RoundedCornerShape(12.dp),
                        containerColor = Color.White,
                        contentColor = Color.Black
                    ) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
                // count badge on the top-right corner of the clear button
                if (state.value.selectedBranches.isNotEmpty()) {
                    // This is a 16dp circle, because an 11dp corner on a 16dp box is clamped to a
                    // full round. It is pinned to the top end of the 40dp button and shifted 4dp
                    // right and 4dp up, so it sits over the corner. For example, three selected
                    // branches show "3".
                    Box(
                        Modifier
                            .size(16.dp)
                            .align(Alignment.TopEnd)
                            .offset(x = 4.dp, y = (-4).dp)
                            .background(Color(0xFF4CAF50), RoundedCornerShape(11.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        AppText(
                            text = state.value.selectedBranches.size.toString(),
                            style = AppTextStyle.copy(color = Color.White, fontSize = 10.sp)
                        )
                    }
                }
            }
        }

        // The 48dp side padding lets neighbouring pages peek in at each edge. Each page builds a
        // BranchPagerPage for the same view model and invokes its content with the pager scope and
        // the page index.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            contentPadding = PaddingValues(horizontal = 48.dp),
            pageSpacing = 16.dp
        ) { page -> BranchPagerPage(viewModel = viewModel).content(this, page) }

        // This is the same source as the header read, taken again because the header's val is
        // scoped inside the Box lambda.
        val state = viewModel.state

        // The button is enabled only when the selection is non-empty and isSubmitting is false.
        // With two branches selected and a submit in progress it stays disabled, so this button
        // cannot dispatch a second OnConfirmBranches during that submit.
        Button(
            modifier = Modifier
                .padding(bottom = 12.dp)
                .height(56.dp)
                .width(220.dp),
            shape = RoundedCornerShape(28.dp),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            enabled = state.value.selectedBranches.isNotEmpty() && !state.value.isSubmitting,
            onClick = { viewModel.dispatch(SignUpEvent.OnConfirmBranches) }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The text uses onPrimary so it contrasts with the primary container colour set
                // above.
                Text(
                    text = "مشخص کردن",
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontWeight = FontWeight.W900,
                    style = TextStyle(fontSize = 16.sp)
                )
            }
        }

    }
}

package app.ui.toolbar

import androidx.compose.runtime.Composable

/** The title bar with a back arrow, under the wallet screen's parameter names; it has no actions. */
@Composable
fun AppToolbar(title: String, showActions: Boolean = false, onBack: () -> Unit) =
    drawToolbar(title = title, showBack = true, onBackBtnClick = onBack)

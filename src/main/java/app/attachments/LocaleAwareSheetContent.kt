/*
 * Composes the consignment detail sheet with a layout direction picked from the current primary
 * locale. The constructor only holds the pictures list, view model, status and two mutable flags,
 * and invoke hands them all unchanged to ConsignmentDetailContent inside a
 * CompositionLocalProvider.
 */
package app.attachments

import android.graphics.Bitmap
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.unit.LayoutDirection
import consignment.detail.ConsignmentDetailViewModel

class LocaleAwareSheetContent(
    private val pictures: SnapshotStateList<Bitmap>,
    private val viewModel: ConsignmentDetailViewModel,
    private val uiState: ConsignmentDetailViewModel.StatusAction?,
    private val isVisible: MutableState<Boolean>,
    private val onDismissState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(sheetScope: ColumnScope) {

        // Only the first, highest-priority entry of the current locale list decides the direction.
        val primaryLanguage = LocaleList.current[0]

        // Only the language subtag is compared, so en-US and en-GB both give en and stay
        // left-to-right.
        val curLang = primaryLanguage.language

        // Only these two language values keep left-to-right; everything else is laid out right-to-left.
        val layoutDirection = when (curLang) {
            "en", "tr" ->
                LayoutDirection.Ltr

            else ->
                LayoutDirection.Rtl
        }
        // The provided direction reaches everything composed inside this block, so the content
        // below is mirrored or not as a whole.
        CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {

            ConsignmentDetailContent(pictures, viewModel, uiState, isVisible, onDismissState)
        }
    }
}

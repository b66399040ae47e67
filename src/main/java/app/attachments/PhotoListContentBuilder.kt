/*
 * Fills a lazy list with three fixed items in this order: a header, a footer and a
 * NullResultLambda item, all built from the same ConModel, the first two also with the view model.
 */
package app.attachments

import androidx.compose.foundation.lazy.LazyListScope
import consignment.detail.ConsignmentDetailViewModel
import app.consignment.model.ConModel

class PhotoListContentBuilder(
    private val photoList: ConModel,
    private val viewModel: ConsignmentDetailViewModel
): (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { ListHeaderItem(photoList, viewModel) }
        scope.item { ListFooterItem(photoList, viewModel) }
        scope.item { NullResultLambda(photoList) }
    }
}

/*
 * State reducer applied after a capture. It attaches the bitmap to every document whose type
 * equals the given AttachmentType, then recomputes allDocumentsSelected and clears
 * capturingDocumentType.
 */
package app.signup

import android.graphics.Bitmap

internal class CaptureBitmapUpdate(
	private val viewModel: AttachmentType,
	private val bitmap: Bitmap
) : Function1<SignUpState, SignUpState> {

	override fun invoke(state: SignUpState): SignUpState {
        val mappedDocuments = state.documents.map {
			val comparison = it.type == viewModel
			if (comparison) {
				it.withBitmap(bitmap, true)
			} else {
				it
			}
		}
		// For an empty document list, all returns true, so allDocumentsSelected becomes true.
		val item = mappedDocuments.all { it.isSelected }
        return state.copy(
			allDocumentsSelected = item,
			documents = mappedDocuments,
			capturingDocumentType = null
		)
    }
}

/*
 * One callback class whose behavior depends on kind. With kind 0, target, context and value are
 * cast to SignUpViewModel, BranchUiModel and Boolean. With any other kind, they are cast to
 * ConsignmentDetailViewModel, Context and ImageProxy. A mismatched argument fails its cast with
 * ClassCastException.
 */
package app.signup

import android.content.Context
import consignment.detail.ConsignmentDetailViewModel
import consignment.detail.ScreenEvent
import viewmodel.BaseViewModel2

internal class CameraCallback(
	private val target: BaseViewModel2<*, *, *>,
	private val context: Any?,
	private val kind: Int
) : Function1<Any?, Unit> {

	override fun invoke(value: Any?) {
		if (kind == 0) {
			val vm = target as SignUpViewModel
			val cachedBranch = context as BranchUiModel
			val isChecked = value as Boolean
			// OnBranchChecked is sent before OnFocusOnLocation, both for the same cached branch.
			vm.handleEvent(
				SignUpEvent.OnBranchChecked(branchId = cachedBranch.branchId, checked = isChecked)
			)
			vm.handleEvent(SignUpEvent.OnFocusOnLocation(cachedBranch.location))
		} else {
			val vm = target as ConsignmentDetailViewModel
			val activity = context as Context
			val proxy = value as androidx.camera.core.ImageProxy
			val bitmap = proxy.toBitmap()
			
			val matrix = android.graphics.Matrix()
			// Rotating by rotationDegrees turns the frame upright; at 90 degrees a 640x480 frame
			// becomes 480x640 in the createBitmap call below.
			matrix.postRotate(proxy.imageInfo.rotationDegrees.toFloat())
			
			vm.onEvent(
				ScreenEvent.ContentEvent.OnPictureSelected(
					activity, android.graphics.Bitmap.createBitmap(
						bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
					)
				)
			)
		}
	}
}

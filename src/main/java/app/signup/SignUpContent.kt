/*
 * Draws the sign-up screen inside the given padding. It animates between steps keyed by
 * state.step, then adds up to three conditional layers from the same state: the camera when
 * cameraState is set, ImagePickerSheet content when showBottomSheet is set, and a dimmed viewer
 * for the selected document's bitmap. Every user action goes back to the view model as a
 * SignUpEvent through handleEvent. The view model then changes its state, which decides which
 * layers appear on the next pass.
 */
package app.signup

import androidx.compose.ui.ZIndexElement
import app.camera.CaptureMode
import app.camera.HandleCameraXComponent
import app.ui.b4_2
import app.ui.k7_2
import j2.e4_2

internal class SignUpContent(
	private val viewModel: SignUpViewModel,
	private val snackbarState: k7_2,
	private val navigator: j2.r1_2
) : Function3<n1.i0_2, j2.j_2, Int, Unit> {

    override fun invoke(
		paddingValues: n1.i0_2,
		composer: j2.j_2,
		p2: Int
	) {
		var flags = p2
		// Record whether paddingValues changed since the last composition
		if ((p2 and 6) == 0) {
			// For example, p2 = 0 with L returning false gives flags = 2. Then 2 and 0x13 is 2,
			// not 0x12, so B gets true as its second argument.
			flags = p2 or if (composer.L(paddingValues)) 4 else 2
		}
		
		// Skip the whole body when the inputs are unchanged
		if (composer.B(flags and 0x1, (flags and 0x13) != 0x12)) {
			
			// Each branch below reads state.value again instead of keeping one snapshot.
			val state = viewModel.state
			val currentStep = state.value.step
			val modifierCompanion = androidx.compose.ui.d_2.a_2.b
			val empty = j2.j_2.a_2.a

			var transitionSpec = composer.g()
			// StepTransitionSpec is created only while the slot still holds empty, so later passes
			// reuse the same instance.
			if (transitionSpec === empty) {
				transitionSpec = StepTransitionSpec()
				composer.D(transitionSpec)
			}
            androidx.compose.animation.b_2.b(
                currentStep,
                androidx.compose.foundation.layout.e_2.e(modifierCompanion, paddingValues),
                transitionSpec as Function1<*, *>,
                null,
                "SignUpSteps",
                null,
                r2.e_2.b(105305278, SignUpStepsContent(viewModel), composer),
                composer,
                1597824
            )
			
			val cameraState = state.value.cameraState
			// The camera layer exists only while cameraState is non-null. Captured frames go to
			// ImageProxyAnalyzer, which holds both the navigator and the view model.
			if (cameraState != null) {
				composer.M(1540521954)
				val closeChanged = composer.l(viewModel)
				var onCloseCamera = composer.g()
				// The same pattern repeats below: a callback is rebuilt only when
				// composer.l(viewModel) reports true or the slot holds empty. Otherwise the stored
				// callback is reused.
				if (closeChanged || onCloseCamera === empty) {
					onCloseCamera = { viewModel.handleEvent(SignUpEvent.OnCloseCameraClick) }
					composer.D(onCloseCamera)
				}
				var emptyCallback = composer.g()
				if (emptyCallback === empty) {
					emptyCallback = { _: Any? -> }
					composer.D(emptyCallback)
				}
				val analyzerChanged = composer.l(viewModel)
				var imageAnalyzer = composer.g()
				if (analyzerChanged || imageAnalyzer === empty) {
					imageAnalyzer = ImageProxyAnalyzer(navigator, viewModel)
					composer.D(imageAnalyzer)
				}
				HandleCameraXComponent(
					androidx.compose.foundation.layout.f_2.c,
					onCloseCamera as Function0<*>,
					emptyCallback as Function1<*, *>,
					imageAnalyzer as Function1<*, *>,
					CaptureMode.PICTURE_CAPTURE,
					true,
					composer,
					221574,
					0
				)
			} else {
				composer.M(1532751649)
			}
			// Each branch calls composer.M with its own key, and this single composer.C call
			// follows either branch, so the calls stay paired.
			composer.C()
			
			val showBottomSheet = state.value.showBottomSheet
			if (showBottomSheet != null) {
				composer.M(1541409453)
				val dismissChanged = composer.l(viewModel)
				var onDismiss = composer.g()
				if (dismissChanged || onDismiss === empty) {
					onDismiss = { viewModel.handleEvent(SignUpEvent.OnCloseBottomSheetClick) }
					composer.D(onDismiss)
				}
				// The content lambda gets its own key, and ImagePickerSheet is built from the view
				// model.
				val sheetContent = r2.e_2.b(1686772593, ImagePickerSheet(viewModel), composer)
				b4_2.a(
					onDismiss as Function0<*>,
					null,
					snackbarState,
					0.0f,
					false,
					null,
					0L,
					0L,
					0.0f,
					0L,
					null,
					null,
					null,
					sheetContent,
					composer,
					0,
					3072,
					8186
				)
			} else {
				composer.M(1532751649)
			}
			composer.C()
			
			val selectedType = state.value.selectedDocumentType
			if (selectedType != null) {
				composer.M(1543079671)
				// first throws NoSuchElementException unless documents contains an entry of
				// selectedDocumentType.
				val selectedItem = state.value.documents.first { it.type == state.value.selectedDocumentType }
				
				val backChanged = composer.l(viewModel)
				var onBack = composer.g()
				if (backChanged || onBack === empty) {
					onBack = { viewModel.handleEvent(SignUpEvent.OnCloseDocumentImage) }
					composer.D(onBack)
				}
				// In the viewer, the back callback closes the image instead of the loading page.
				f.i_2.a(false, onBack as Function0<*>, composer, 0, 1)

				val black = c3.j1_2.b
				val rectangle = c3.g2_2.a
				// A black layer at 0.85 alpha covers the whole area. ZIndexElement is applied to
				// it.
				val overlayModifier = androidx.compose.foundation.a_2.b(
					androidx.compose.foundation.layout.f_2.c,
					c3.j1_2.b(0.85f, black),
					rectangle
				).j(ZIndexElement())
				var interactionSource = composer.g()
				if (interactionSource === empty) {
					interactionSource = l1.l()
					composer.D(interactionSource)
				}
				val overlayClickChanged = composer.l(viewModel)
				var onOverlayClick = composer.g()
				// Tapping the overlay sends the same OnCloseDocumentImage event as back and the
				// start button.
				if (overlayClickChanged || onOverlayClick === empty) {
					onOverlayClick = { viewModel.handleEvent(SignUpEvent.OnCloseDocumentImage) }
					composer.D(onOverlayClick)
				}
				val clickableModifier = androidx.compose.foundation.b_2.b(
					overlayModifier,
					interactionSource as l1.k_2,
					null,
					false,
					null,
					onOverlayClick as Function0<*>,
					28
				)

				// Emit the box layout node holding the image and both buttons
				val topStart = v2.c_2.a_2.a
				val measurePolicy = n1.g_2.d(topStart, false)
				val compositeKeyHash = composer.E()
				val localMap = composer.z()
				val materializedModifier = androidx.compose.ui.c_2.c(clickableModifier, composer)
				val nodeConstructor = v3.e_2.a_2.b_5
				// If composer.u() returns null, j2.g_2.b runs and the pass ends with
				// NullPointerException.
				if (composer.u() == null) {
					j2.g_2.b()
					throw NullPointerException()
				}
				composer.s()
				if (composer.m()) {
					composer.n(nodeConstructor)
				} else {
					composer.A()
				}
				e4_2.i(composer, measurePolicy, v3.e_2.a_2.e)
				e4_2.i(composer, localMap, v3.e_2.a_2.d_4)
				val setCompositeKeyHash = v3.e_2.a_2.f
				// The key hash is written only when composer.m() is true or the stored value
				// differs from it.
				if (composer.m() || composer.g() != compositeKeyHash) {
					f1.o0_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
				}
				e4_2.i(composer, materializedModifier, v3.e_2.a_2.c_4)

				val boxScope = androidx.compose.foundation.layout.b_2.a
				h1.w0_2.b(
					c3.k0_2(selectedItem.bitmap!!),
					null,
					boxScope.a(androidx.compose.foundation.layout.f_2.a, v2.c_2.a_2.e),
					t3.g_2.a_2.b,
					composer,
					0x6030,
					0xe8
				)
				
				val startClickChanged = composer.l(viewModel)
				var onStartButtonClick = composer.g()
				if (startClickChanged || onStartButtonClick === empty) {
					onStartButtonClick = { viewModel.handleEvent(SignUpEvent.OnCloseDocumentImage) }
					composer.D(onStartButtonClick)
				}
				// Both buttons use these values, so they differ only in alignment, icon and event.
				val buttonPadding = 32f
				val buttonSize = 44f
				val cornerRadius = 8f
				g2.a2_2.a(
					onStartButtonClick as Function0<*>,
					androidx.compose.foundation.a_2.b(
						am.l1_2.b(
							androidx.compose.foundation.layout.f_2.g(
								androidx.compose.foundation.layout.e_2.f(boxScope.a(modifierCompanion, topStart), buttonPadding),
								buttonSize
							),
							u1.f_2.b(cornerRadius)
						),
						c3.j1_2.b(0.5f, black),
						rectangle
					),
					false,
					null,
					null,
					SignUpComposables.startButtonContent,
					composer,
					1572864,
					60
				)

				val endClickChanged = composer.l(viewModel)
				var onEndButtonClick = composer.g()
				if (endClickChanged || onEndButtonClick === empty) {
					// Only this button asks to replace the image; every other control here closes
					// it.
					onEndButtonClick = { viewModel.handleEvent(SignUpEvent.OnChangeDocumentImageButtonClick) }
					composer.D(onEndButtonClick)
				}
				g2.a2_2.a(
					onEndButtonClick as Function0<*>,
					androidx.compose.foundation.a_2.b(
						am.l1_2.b(
							androidx.compose.foundation.layout.f_2.g(
								androidx.compose.foundation.layout.e_2.f(boxScope.a(modifierCompanion, v2.c_2.a_2.c), buttonPadding),
								buttonSize
							),
							u1.f_2.b(cornerRadius)
						),
						c3.j1_2.b(0.5f, black),
						rectangle
					),
					false,
					null,
					null,
					SignUpComposables.endButtonContent,
					composer,
					1572864,
					60
				)
				// composer.I closes the box node opened above, and composer.C closes the group
				// started with key 1543079671.
				composer.I()
				composer.C()
			} else {
				// With no document selected, the back callback sends OnCloseLoadingPage instead.
				composer.M(1544820352)
				val backChanged = composer.l(viewModel)
				var onBack = composer.g()
				if (backChanged || onBack === empty) {
					onBack = { viewModel.handleEvent(SignUpEvent.OnCloseLoadingPage) }
					composer.D(onBack)
				}
				f.i_2.a(false, onBack as Function0<*>, composer, 0, 1)
				composer.C()
			}
		} else {
			// When B returns false, the whole body is skipped and only composer.v runs.
			composer.v()
		}
	}
}

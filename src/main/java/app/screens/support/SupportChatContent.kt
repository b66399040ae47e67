/*
 * Builds the customer-support form screen as a lambda that takes a composer and a changed mask. It
 * emits a full-size root column with a toolbar, then a padded content column. The content column
 * holds a form column with subject and message fields, followed by a row of cancel and send
 * buttons. Each layout node is built by the same sequence: measure policy, key hash, locals and
 * modifier are computed, then applied to the node. Field values and the loading flag come from
 * FormState, and edits return to ChatViewModel as UiEvents. A keyed effect then runs
 * ChatSideEffectCollector with the view model, onBack and the snackbar helper.
 */
package app.screens.support

import actions.ChatViewModelAction
import al.i0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import app.snackbar.SnackBarUtil
import app.ui.components.AppText
import app.ui.components.AppTextField
import app.ui.components.Button
import app.ui.toolbar.AppToolbar
import app.session.ChatViewModel
import app.util.g0_2
import c3.j1_2
import veldetra.app.driver.R
import f1.o0_2
import app.ui.m0_2
import app.ui.m9_2
import app.ui.p0_2
import j2.e4_2
import j2.j_2
import j2.t0_2
import n1.n0_2
import ui.feedback.FormState
import ui.theme.AccentColor
import ui.theme.CancelBorderColor
import ui.theme.CancelTextColor
import ui.theme.LabelTextStyle
import ui.theme.OutlineColor
import ui.theme.SurfaceColor

/**
 * viewModel is the key for every cached callback, while onBack and sideEffects are only used in
 * the key and constructor of the side-effect collector.
 */
class SupportChatContent(private val viewModel: ChatViewModel, private val onBack: (Any) -> Unit, private val sideEffects: SnackBarUtil, private val chatState: FormState) : (j_2, Int) -> Unit {
	override fun invoke(composer: j_2, changed: Int) {
		// The first bit of changed and the test that its low two bits are not 2 go to composer.B,
		// whose result chooses between emitting the whole tree and the single call in the else
		// branch.
		if (composer.B(changed and 1, (changed and 3) != 2)) {
			val fillMaxSize = androidx.compose.foundation.layout.f_2.c
			val arrangementTop = n1.b_2.c
			val alignmentStart = v2.c_2.a_2.m
			val rootPolicy = n1.i_2.a(arrangementTop, alignmentStart, composer, 0)
			val rootKeyHash = composer.E()
			val rootLocals = composer.z()
			val rootModifier = androidx.compose.ui.c_2.c(fillMaxSize, composer)
			val nodeFactory = v3.e_2.a_2.b_5
			// The same null guard comes before each of the four layout nodes and throws
			// NullPointerException before any of that node's properties are set.
			if (composer.u() == null) {
				j2.g_2.b()
				throw NullPointerException()
			}
			composer.s()
			if (composer.m()) {
				composer.n(nodeFactory)
			} else {
				composer.A()
			}
			val setMeasurePolicy = v3.e_2.a_2.e
			e4_2.i(composer, rootPolicy, setMeasurePolicy)
			val setCompositionLocals = v3.e_2.a_2.d_4
			e4_2.i(composer, rootLocals, setCompositionLocals)
			val setCompositeKeyHash = v3.e_2.a_2.f
			// The key hash is rewritten only when composer.m() is true or the composer's stored
			// value differs from rootKeyHash, and each later node repeats this test with its own
			// hash.
			if (composer.m() || composer.g() != rootKeyHash) {
				o0_2.a(rootKeyHash, composer, rootKeyHash, setCompositeKeyHash)
			}
			val setModifier = v3.e_2.a_2.c_4
			e4_2.i(composer, rootModifier, setModifier)
			val title = b4.e_2.a(R.string.customer_support, composer)
			val toolbarActionChanged = composer.l(viewModel)
			var toolbarAction = composer.g()
			val empty = j_2.a_2.a
			// OpenSupportAction is rebuilt only when viewModel changed or no value is held yet;
			// otherwise the value obtained from the composer is passed on unchanged. Every
			// callback below follows this pattern.
			if (toolbarActionChanged || toolbarAction == empty) {
				toolbarAction = OpenSupportAction(viewModel)
				composer.D(toolbarAction)
			}
			AppToolbar.drawToolbar(title, false, toolbarAction as () -> Unit, composer, 0, 2)

			val arrangementSpaceBetween = n1.b_2.f
			val horizontalPadding = 16f
			val verticalPadding = 20f
			// The content column sits inside fillMaxSize, with 16 horizontal and 20 vertical
			// padding, and uses the space-between arrangement for the form and the button row.
			val contentModifier = androidx.compose.foundation.layout.e_2.g(fillMaxSize, horizontalPadding, verticalPadding)
			val contentPolicy = n1.i_2.a(arrangementSpaceBetween, alignmentStart, composer, 6)
			val contentKeyHash = composer.E()
			val contentLocals = composer.z()
			val materializedContentModifier = androidx.compose.ui.c_2.c(contentModifier, composer)
			if (composer.u() == null) {
				j2.g_2.b()
				throw NullPointerException()
			}
			composer.s()
			if (composer.m()) {
				composer.n(nodeFactory)
			} else {
				composer.A()
			}
			e4_2.i(composer, contentPolicy, setMeasurePolicy)
			e4_2.i(composer, contentLocals, setCompositionLocals)
			if (composer.m() || composer.g() != contentKeyHash) {
				o0_2.a(contentKeyHash, composer, contentKeyHash, setCompositeKeyHash)
			}
			e4_2.i(composer, materializedContentModifier, setModifier)

			val formPolicy = n1.i_2.a(arrangementTop, alignmentStart, composer, 0)
			val formKeyHash = composer.E()
			val formLocals = composer.z()
			val emptyModifier = androidx.compose.ui.d_2.a_2.b
			val formModifier = androidx.compose.ui.c_2.c(emptyModifier, composer)
			if (composer.u() == null) {
				j2.g_2.b()
				throw NullPointerException()
			}
			composer.s()
			if (composer.m()) {
				composer.n(nodeFactory)
			} else {
				composer.A()
			}
			e4_2.i(composer, formPolicy, setMeasurePolicy)
			e4_2.i(composer, formLocals, setCompositionLocals)
			if (composer.m() || composer.g() != formKeyHash) {
				o0_2.a(formKeyHash, composer, formKeyHash, setCompositeKeyHash)
			}
			e4_2.i(composer, formModifier, setModifier)
			val subject = chatState.subject
			val fillMaxWidth = androidx.compose.foundation.layout.f_2.a
			val fieldShape = u1.f_2.b(4)
			val colorSchemeLocal = p0_2.a
			val primaryColor = (composer.J(colorSchemeLocal) as m0_2).a
			val transparent = j1_2.f
			// Both field colour sets fill the same slots. The subject field passes transparent
			// where the message field passes SurfaceColor, and SurfaceColor where the message
			// field passes AccentColor.
			val subjectColors = m9_2.a(0L, 0L, transparent, transparent, 0L, primaryColor, SurfaceColor, 0L, OutlineColor, composer, 1879041999)
			val subjectChangeChanged = composer.l(viewModel)
			var subjectChange = composer.g()
			if (subjectChangeChanged || subjectChange == empty) {
				subjectChange = SendChatTextHandler(viewModel)
				composer.D(subjectChange)
			}
			// Only the subject field gets a built-in label. The message field is labelled by the
			// separate AppText below it.
			AppTextField(fillMaxWidth, subject, subjectChange as (String) -> Unit, 0L, 5, null, SupportComposableSingletons.subjectFieldLabel, 0, 0, 35, false, subjectColors, null, null, null, null, null, false, fieldShape,
					false, composer, 12582918, 6, 0, 1567570)
			// A 20-unit spacer separates the subject field from the message label, and an 8-unit
			// spacer separates that label from the message field.
			i0_2.a(androidx.compose.foundation.layout.f_2.b(emptyModifier, verticalPadding), composer)
			AppText(null, b4.e_2.a(R.string.enterMessageText, composer), LabelTextStyle, 0, 0, 0, composer, 384, 57)
			i0_2.a(androidx.compose.foundation.layout.f_2.b(emptyModifier, 8f), composer)
			val message = chatState.message
			// The message field fills the width at a fixed height of 250.
			val messageModifier = androidx.compose.foundation.layout.f_2.b(fillMaxWidth, 250f)
			val messageColors = m9_2.a(0L, 0L, SurfaceColor, SurfaceColor, 0L, (composer.J(colorSchemeLocal) as m0_2).a, AccentColor, 0L, OutlineColor, composer, 1879041999)
			val messageChangeChanged = composer.l(viewModel)
			var messageChange = composer.g()
			if (messageChangeChanged || messageChange == empty) {
				messageChange = SendChatDraftHandler(viewModel)
				composer.D(messageChange)
			}
			AppTextField(messageModifier, message, messageChange as (String) -> Unit, 0L, 5, null, null, 0, 8, 500, false, messageColors, null, null, null, null, null, false,
					null, false, composer, 805306374, 6, 0, 2091474)
			composer.I()

			val rowModifier = androidx.compose.foundation.layout.e_2.h(fillMaxWidth, horizontalPadding, 0.0f, 2)
			// horizontalPadding also sets the gap between the two buttons in the row.
			val rowPolicy = n0_2.a(n1.b_2.g(horizontalPadding), v2.c_2.a_2.j, composer, 6)
			val rowKeyHash = composer.E()
			val rowLocals = composer.z()
			val materializedRowModifier = androidx.compose.ui.c_2.c(rowModifier, composer)
			if (composer.u() == null) {
				j2.g_2.b()
				throw NullPointerException()
			}
			composer.s()
			if (composer.m()) {
				composer.n(nodeFactory)
			} else {
				composer.A()
			}
			e4_2.i(composer, rowPolicy, setMeasurePolicy)
			e4_2.i(composer, rowLocals, setCompositionLocals)
			if (composer.m() || composer.g() != rowKeyHash) {
				o0_2.a(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
			}
			e4_2.i(composer, materializedRowModifier, setModifier)
			// The cancel button is shown only while no request is in progress
			if (!chatState.loading) {
				composer.M(1999137668)
				if (!(1.0f > 0.0)) {
					o1.a_2.a("invalid weight; must be greater than zero")
				}
				val cancelWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
				val cancelText = b4.e_2.a(R.string.cancel, composer)
				val cancelBorder = g0_2.b(1f, CancelBorderColor)
				val cancelActionChanged = composer.l(viewModel)
				var cancelAction = composer.g()
				if (cancelActionChanged || cancelAction == empty) {
					// The integer 2 is passed to ChatViewModelAction to choose which view-model
					// action the cancel button runs.
					cancelAction = ChatViewModelAction(viewModel, 2)
					composer.D(cancelAction)
				}
				Button(cancelWeight, transparent, cancelAction as () -> Unit, cancelText, CancelTextColor, false, 0.0f, 0L, cancelBorder, false, composer, 100687920, 736)
			} else {
				composer.M(1992494988)
			}
			composer.C()
			if (!(1.0f > 0.0)) {
				o1.a_2.a("invalid weight; must be greater than zero")
			}
			val sendWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
			val sendString = b4.e_2.a(R.string.send, composer)
			val sendColor = j1_2.b
			val loading = chatState.loading
			// Send is valid only when both texts are non-empty: subject "Hi" with message "" gives
			// false, and so does the reverse.
			val isFormValid = (chatState.subject.isNotEmpty()) && chatState.message.isNotEmpty()
			val sendActionChanged = composer.l(viewModel)
			var sendAction = composer.g()
			if (sendActionChanged || sendAction == empty) {
				sendAction = sendTextOnChatChange(viewModel, 0)
				composer.D(sendAction)
			}
			// The send button receives the loading flag and isFormValid, while the cancel button
			// passes false in both of those positions.
			Button(sendWeight, sendColor, sendAction as () -> Unit, sendString, transparent, loading, 0.0f, 0L, null, isFormValid, composer, 24624, 448)
			composer.I()
			composer.I()
			composer.I()

			// The three change checks are combined with a non-short-circuit or, so each is
			// evaluated and a change in any one of them builds a new collector.
			val sideEffectChanged = composer.l(viewModel) or composer.L(onBack) or composer.l(sideEffects)
			var sideEffect = composer.g()
			if (sideEffectChanged || sideEffect == empty) {
				sideEffect = ChatSideEffectCollector(viewModel, onBack, sideEffects, null)
				composer.D(sideEffect)
			}
			// The effect key is the constant string "viewModel_SideEffect", so restarting depends
			// only on the collector instance passed with it.
			t0_2.c(composer, "viewModel_SideEffect", sideEffect as Function2<*, *, *>)
		} else {
			composer.v()
		}
	}
}

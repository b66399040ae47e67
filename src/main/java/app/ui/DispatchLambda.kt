/*
 * Single-argument callback dispatched by opcode. Opcode 0 resets a layer's vertical scale to 1,
 * and opcode 1 reduces a sign-up state for a document click. Any other opcode sends a
 * page-selected withdraw event to the wallet view model, using p1 as the page index.
 */
package app.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.signup.SignUpEvent
import app.signup.SignUpState
import app.wallet.state.WalletViewModel
import wallet.screen.WithdrawEvent

internal class DispatchLambda(
    private val owner: Any,
    private val opcode: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (opcode) {
            0 -> {
                val scope = p1 as GraphicsLayerScope
                scope.scaleY = 1f
                Unit
            }

            1 -> {
                val event = owner as SignUpEvent
                val state = p1 as SignUpState
                val docType = (event as SignUpEvent.OnDocumentClicked).type
                val existingDoc = state.documents.find {
                    it.type == event.type
                }
                // A matching document with a bitmap becomes the selected type; no match or a null
                // bitmap marks the type as pending.
                when (existingDoc?.bitmap) {
                    null -> state.copy(pendingDocumentType = docType)
                    else -> state.copy(selectedDocumentType = docType)
                }
            }

            else -> {
                (owner as WalletViewModel)
                    .setEvent(WithdrawEvent.OnPageSelected(p1 as Int))
                Unit
            }
        }
    }
}

/*
 * Defines the one-off effects the consignments list screen can post: going to a consignment's
 * detail screen or the create screen, opening the barcode scanner, and showing a snackbar that can
 * carry an action.
 */
package app.consignments.list

import app.snackbar.MessageContent
import viewmodel.WithdrawEffectType

sealed class ConsignmentsListEffect : WithdrawEffectType {


    sealed class Navigation : ConsignmentsListEffect() {

        data class NavigateToConsignmentDetail(val cn: String) : Navigation() {
            override fun toString(): String {
                return "NavigateToConsignmentDetailScreen(cn=$cn)"
            }
        }

        data object NavigateToCreateConsignment : Navigation() {
            override fun toString(): String {
                return "NavigateToCreateConsignmentScreen"
            }
        }
    }

    data object ShowBarcodeScanner : ConsignmentsListEffect()

    /**
     * The defaults give an error-styled snackbar with empty text and no action.
     */
    data class ShowSnackBar(
        val message: String = "",
        val snackBarType: MessageContent = MessageContent.Error,
        val actionLabel: String? = null,
        val onActionClick: (() -> Unit)? = null,
    ) : ConsignmentsListEffect()
}

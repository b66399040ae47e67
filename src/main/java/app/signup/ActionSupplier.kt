package app.signup

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.domain.result.Result
import app.models.FetchAttachmentResponseModel
import app.snackbar.MessageContent
import app.wallet.state.WalletViewModel
import navigation.DeepLink
import wallet.screen.WithdrawEvent

/** Merged no-argument lambdas, selected by [kind]. */
internal class ActionSupplier(private val kind: Int, private val captured: Any) : Function0<Any?> {
    /**
     * Kinds 3 and above all send the wallet dismiss event.
     */
    override fun invoke(): Any? = when (kind) {
        // Success message of the attachment upload
        0 -> SignUpEffect.ShowSnackBar(
                (captured as Result.Success<FetchAttachmentResponseModel>).data.message,
                MessageContent.Success,
            )

        // Opens the app's system settings page
        1 -> run {
            val context = captured as Context
            // The "package" URI with this app's own name targets its details page.
            context.startActivity(
                Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", context.packageName, null),
                )
            )
        }

        // Fragment arguments and pattern of the deep link, or null without a fragment
        2 -> run {
            val uri = (captured as DeepLink).uri
            // Returns null rather than empty results when the link has no fragment.
            if (Uri.parse(uri).fragment == null) {
                null
            } else {
                val fragmentArgs = ArrayList<String>()
                val fragment = Uri.parse(uri).fragment
                val pattern = StringBuilder()
                // buildPattern fills fragmentArgs and pattern in place. The fragment was checked
                // non-null above.
                DeepLink.buildPattern(fragment!!, fragmentArgs, pattern)
                Pair(fragmentArgs, pattern.toString())
            }
        }

        // Sends the dismiss event to the wallet view model
        else -> run {
            (captured as WalletViewModel).setEvent(WithdrawEvent.OnCancelWithdrawIconClick)
            // The branch yields Unit explicitly.
            Unit
        }
    }
}

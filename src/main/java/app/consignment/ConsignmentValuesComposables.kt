/*
 * Shows the payment section as three `labelledValue` rows spaced 10dp apart: invoice value,
 * consignment number and reference. It uses the 17dp inset of the receiver card.
 */
package app.consignment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.consignment.model.ConModel
import veldetra.app.driver.R

object ConsignmentValuesComposables {

    @Composable
    fun valuesSection(
        consignment: ConModel
    ) {
        Column(modifier = Modifier.padding(horizontal = 17.dp).fillMaxWidth()) {
            // `payable` and `consignmentNo` are passed as they are, since `labelledValue` takes a
            // non-null String. Only the reference is nullable here, and it falls back to an empty
            // string.
            ConsignmentComposables.labelledValue(
                R.string.consignmentInvoiceValue,
                consignment.payable
            )
            Spacer(modifier = Modifier.height(10.dp))
            ConsignmentComposables.labelledValue(R.string.consignmentNo, consignment.consignmentNo)
            Spacer(modifier = Modifier.height(10.dp))
            ConsignmentComposables.labelledValue(
                R.string.consignmentReference,
                consignment.reference.orEmpty()
            )
        }
    }
}

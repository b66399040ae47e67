/*
 * Shows a consignment's pickup date and ETA as two labelled values stacked in a padded, full-width
 * column. The two values are separated by a fixed gap, and each label comes from a string
 * resource.
 */
package app.consignment

import android.util.Log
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

object PickupDeliveryTimes {
@Composable
fun drawTimes(consignment: ConModel) {
    // Padding comes before fillMaxWidth, so the column spans the full width and its content is
    // inset 17 dp on each side.
    Column (
        modifier = Modifier
            .padding(horizontal = 17.dp)
            .fillMaxWidth()
    ) {
        // Pickup time
        ConsignmentComposables.labelledValue(
            label = R.string.pickupTimeTitle,
            content = consignment.pickupDate,
        )

        // A fixed 10 dp gap separates pickup from delivery.
        Spacer(modifier = Modifier.height(10.dp))

        // Delivery time
        ConsignmentComposables.labelledValue(
            label = R.string.deliveryTimeTitle,
            content = consignment.eta,
        )
        Log.d("fieldsTest", consignment.pickupDate)
        Log.d("fieldsTest", consignment.eta)
    }
}
}

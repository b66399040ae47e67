package app.signup

import android.graphics.Bitmap
import org.neshan.common.model.LatLng

/** One captured document photo. */
data class AttachmentModel(val type: AttachmentType, val bitmap: Bitmap?)

/** A position from the device's location source; 0.0/0.0 means no fix yet. */
data class LocationModel(val latitude: Double = 0.0, val longitude: Double = 0.0)

/** A branch the driver can apply to, as the branch step shows it. */
data class BranchUiModel(
    val branchId: Int,
    val name: String,
    val address: String,
    val location: LatLng,
    val imageUrl: String = "",
    val isChecked: Boolean = false,
)

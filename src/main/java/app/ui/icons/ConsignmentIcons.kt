package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.ui.graphics.vector.ImageVector

/** The consignment card's location button (the contact's place on the map). */
val ContactIcon: ImageVector get() = Icons.Filled.LocationOn

/** The consignment card's call button. */
val CallIcon: ImageVector get() = Icons.Filled.Call

/** The arrow of the card's "consignment detail" link (right-to-left layout). */
val DetailIcon: ImageVector get() = Icons.Filled.KeyboardArrowLeft

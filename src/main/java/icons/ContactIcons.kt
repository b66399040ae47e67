package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Phone
import androidx.compose.ui.graphics.vector.ImageVector

/** The map-pin of an address row (opens the address in a maps app). */
fun locationIcon(): ImageVector = Icons.Filled.LocationOn

/** The handset of a contact row (dials the number). */
fun phoneIcon(): ImageVector = Icons.Filled.Phone

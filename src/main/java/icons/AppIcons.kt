package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The toolbar's back arrow (mirrored in right-to-left layouts). */
fun appBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack


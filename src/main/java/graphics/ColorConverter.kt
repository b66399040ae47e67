package graphics

import androidx.compose.ui.graphics.Color

/** Packs an ARGB literal into the Compose Color value (the long Java code passes around). */
object ColorConverter {
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}

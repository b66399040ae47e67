/*
 * Draws a branch marker image for the map and returns it as a Neshan Marker at the given position.
 * The image is a white rounded label with the branch name, and a circular logo with a ring sits on
 * top of the label. The image is encoded as PNG and set as the bitmap of a CARTO marker style. The
 * zoom level is read only once here, so a marker built below zoom 12 keeps its hidden label until
 * it is built again.
 */
package app.ui.components

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import veldetra.app.driver.R
import com.carto.core.BinaryData
import com.carto.styles.MarkerStyleBuilder
import java.io.ByteArrayOutputStream
import org.neshan.common.model.LatLng
import org.neshan.mapsdk.model.Marker

fun createBranchMarker(
    lng: LatLng?,
    branchName: String,
    resources: Resources,
    typeface:Typeface?,
    zoomLevel:Float
): Marker {
    val figOfMarkBuilding = 450
    // These are the centre x (225) and the label's top edge y (125); the logo is placed so that
    // its bottom edge sits on this y.
    val mCanvWidth = figOfMarkBuilding / 2f
    val mCanvHeight = 250 / 2f

    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        // Below zoom 12 the text size is 0, so the name is not visibly drawn and the label width
        // falls back to the 80 px padding.
        textSize = if(zoomLevel<12f) 0f else 32f
        this.typeface = typeface ?: Typeface.DEFAULT_BOLD
        textAlign = Paint.Align.CENTER
    }

    val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        setShadowLayer(12f, 0f, 6f, Color.argb(60, 0, 0, 0))
    }

    val mBitmap: Bitmap =
        // Create an empty bitmap
        Bitmap.createBitmap(figOfMarkBuilding, 250, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(mBitmap)

    val baseWidth = textPaint.measureText(branchName) + 80
    // The width is the text width plus 80, capped at 400; for example, a 350 px name gives 430,
    // which is cut to 400.
    val width = if (baseWidth > 400f) 400f else baseWidth
    // A zero height collapses the white rectangle, so at low zoom only the logo shows.
    val height = if(zoomLevel<12f) 0f else 65f
    val rectF = RectF(mCanvWidth - width / 2f, mCanvHeight, mCanvWidth + width / 2f, mCanvHeight + height)
    canvas.drawRoundRect(rectF, 24f, 24f, backgroundPaint)
    // Ascent is negative, so subtracting half of descent plus ascent centres the glyphs vertically
    // in the label.
    val baseY = mCanvHeight + (height / 2f) - (textPaint.descent() + textPaint.ascent()) / 2f
    canvas.drawText(branchName, mCanvWidth, baseY, textPaint)

    // Draw circular logo (Bitmap)
    val logoSize = 120
    val logoBitmap = Bitmap.createBitmap(logoSize, logoSize, Bitmap.Config.ARGB_8888)
    val logoCanvas = Canvas(logoBitmap)
    val logoRadius = logoSize / 2f
    // Circle background with white fill
    val circleBg = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    logoCanvas.drawCircle(logoRadius, logoRadius, logoRadius, circleBg)

    // Draw the logo in a circular clip
    val innerPadding = 6f
    val innerSize = (logoSize - innerPadding * 2).toInt().coerceAtLeast(1)
    val sourceLogo = BitmapFactory.decodeResource(resources, R.drawable.motojet_logo)
    val scaledLogo = Bitmap.createScaledBitmap(sourceLogo, innerSize, innerSize, true)
    val save = logoCanvas.save()
    val clipPath = Path().apply {
        addCircle(logoRadius, logoRadius, logoRadius - innerPadding, Path.Direction.CW)
    }
    // Clipping to radius 54 trims the square 108 px logo to a circle; restoring the saved state
    // afterwards lets the ring draw without the clip.
    logoCanvas.clipPath(clipPath)
    logoCanvas.drawBitmap(scaledLogo, innerPadding, innerPadding, null)
    logoCanvas.restoreToCount(save)

    // Border ring
    val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#D1AA66")
        style = Paint.Style.STROKE
        strokeWidth = 6f
    }
    // Radius 57 with a 6 px stroke covers 54 to 60, from the clip edge out to the circle's edge.
    logoCanvas.drawCircle(logoRadius, logoRadius, logoRadius - 3f, ring)

    // Paste logo centered above the label background
    val logoX = mCanvWidth - logoRadius
    // This gives x 165 and y 5, so the 120 px logo fits between the top of the bitmap and the
    // label.
    val logoY = mCanvHeight - logoSize
    canvas.drawBitmap(logoBitmap, logoX, logoY, null)

    val stream1 = ByteArrayOutputStream()
    mBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream1)
    val markImage = com.carto.graphics.Bitmap.createFromCompressed(
        BinaryData(stream1.toByteArray())
    )

    val markStBuilder = MarkerStyleBuilder()

    markStBuilder.apply {
        size = 130f
        bitmap = markImage
        isScaleWithDPI = true
        // CARTO anchor coordinates run from -1 to 1, with (0, 0) at the bitmap centre, which is
        // the point (225, 125) where logo and label meet.
        setAnchorPoint(0f, 0f)
    }

    val markSt = markStBuilder.buildStyle()
    return Marker(lng, markSt)
}

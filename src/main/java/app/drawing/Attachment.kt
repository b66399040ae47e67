package app.drawing

/** A picture attached to a status update, as the attachments panel holds it. */
typealias Attachment = android.graphics.Bitmap

package app.camera

/** What the camera screen does: read barcodes continuously, or take one picture on a tap. */
enum class ScanMode {
    BARCODE_CAPTURE,
    PICTURE_CAPTURE,
}

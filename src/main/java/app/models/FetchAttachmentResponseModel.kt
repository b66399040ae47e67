package app.models

/**
 * Carries a result flag, message, and current and next auth levels, defaulting to false, blank and
 * zero.
 */
data class FetchAttachmentResponseModel (
    val result: Boolean = false,
    val message: String = "",
    val currentAuthLevel: Int = 0,
    val nextAuthLevel: Int = 0,
)

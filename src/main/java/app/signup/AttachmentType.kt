package app.signup

/** The sign-up documents; [code] is the type the server expects in attachments[i][type]. */
enum class AttachmentType(val code: Int) {
    NATIONAL_CARD(10),
    BIRTH_CERTIFICATE(11),
    VEHICLE_REGISTRATION(12),
    DRIVERS_LICENSE(13),
}

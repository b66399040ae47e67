package app.nav.action

/** Build-config values the app shows or sends (the app's version, 501, as in the request headers). */
interface PushMessage {
    val versionName: String
        get() = APP_VERSION

    companion object {
        const val APP_VERSION = "501"
    }
}

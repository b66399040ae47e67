package app.di9

/**
 * The backend's base URL, the one setting for it. Defaults to the app's placeholder host; the
 * system property `veldetra.baseUrl` or an assignment before the Retrofit providers run (tests,
 * the start point) points the app at another server, e.g. a stand-in on localhost.
 */
object BaseUrl {
    const val DEFAULT = "https://api.example/"

    @Volatile
    @JvmStatic
    var value: String = System.getProperty("veldetra.baseUrl") ?: DEFAULT
}

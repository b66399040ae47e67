package app.config

/** Layout switches of the main screen: the snackbar host sits at the top when snackBarOnTop, else at the bottom. */
object LayoutConfig {
    @JvmField
    var snackBarOnTop: Boolean = false
}

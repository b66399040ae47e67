package viewmodel

/** Marker for the one-off effects (navigation, snackbars) a view model emits. */
interface WithdrawEffectType

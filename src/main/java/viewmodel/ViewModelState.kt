package viewmodel

/** Marker for the UI state a view model exposes. */
interface ViewModelState

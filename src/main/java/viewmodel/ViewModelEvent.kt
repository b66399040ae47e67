package viewmodel

/** Marker for the events a screen sends to its view model. */
interface ViewModelEvent

package app.di.events

/**
 * A place a navigation button leads to; the enums of destinations (DiscoverFilter, LibrarySection) implement it.
 */
interface FilterOption

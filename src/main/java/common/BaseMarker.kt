package common

/** A marker type that DerivedMarker extends. */
interface BaseMarker

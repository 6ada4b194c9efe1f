package app

/** The screen that a TaggedTarget tags; TaggedTarget only prints it. */
interface TrackingTarget

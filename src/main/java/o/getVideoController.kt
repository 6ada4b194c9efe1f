package o

/** The element type of an onImmersiveModeUpdated collection. */
interface getVideoController

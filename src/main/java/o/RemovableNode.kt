package o

/** A node that a RemovedMarker marks as removed. */
internal interface RemovableNode

package o

/** A node that a NodeQueue holds. */
interface QueueNode

package o

/** A scroll context that createContextScroll builds and hands to its setup block. */
interface ContextScroll

package o

/**
 * The scope that [ContextScrollCallbacks.withScope] hands to the caller's block once the callbacks are
 * set up; the callers' blocks read nothing from it yet.
 */
interface ReceiverScope

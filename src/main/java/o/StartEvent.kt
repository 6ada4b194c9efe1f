package o

/** The event that a StateListener receives. */
class StartEvent

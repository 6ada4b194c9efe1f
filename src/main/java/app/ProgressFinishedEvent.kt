package app

/** The event that a ProgressFinishedListener receives when a progress finishes. */
class ProgressFinishedEvent

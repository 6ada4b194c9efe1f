package support

/**
 * What the chat's feedback [SensorGroup] is built on. SensorGroupFactory resolves it from Koin by
 * its class; nothing else in the tree asks it for anything.
 */
class StartedTracker

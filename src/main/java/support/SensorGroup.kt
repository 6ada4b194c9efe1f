package support

/**
 * The data side of the chat's feedback feature: the feedback module binds one for the whole chat
 * (single), built by SensorGroupFactory from the [StartedTracker] that Koin holds, and hands it to
 * each [CollectionItem] it creates.
 */
class SensorGroup(private val tracker: StartedTracker)

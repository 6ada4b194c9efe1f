package support

/**
 * A dependency of the chat's feedback feature that needs nothing else: the feedback module binds
 * one for the whole chat (single), built by EventSequenceFactory.
 */
class EventSequence

package core

/** An error that a ModeSource hands to its screen; a Message carries the text to show. */
sealed class ErrorEvent {
    class Message(val message: String) : ErrorEvent()
}

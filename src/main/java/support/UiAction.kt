package support

// Marker for the actions a screen takes; ScreenAction is the sealed family of them.
interface UiAction

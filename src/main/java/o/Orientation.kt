package o

/**
 * An orientation of the device or of the screen: portrait or landscape, each upright (primary) or turned over
 * (reverse).
 */
sealed class Orientation {

    sealed class Portrait : Orientation() {
        object Primary : Portrait()
        object Reverse : Portrait()
    }

    sealed class Landscape : Orientation() {
        object Primary : Landscape()
        object Reverse : Landscape()
    }
}

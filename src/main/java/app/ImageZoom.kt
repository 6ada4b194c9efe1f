package app

/** A zoom of an image; zoom() makes one through create. */
class ImageZoom {
    companion object {
        fun create(): ImageZoom = ImageZoom()
    }
}

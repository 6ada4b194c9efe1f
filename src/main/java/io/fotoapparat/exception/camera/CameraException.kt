package io.fotoapparat.exception.camera

/**
 * Exception thrown if there was an exception when communicating with the camera.
 */
open class CameraException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

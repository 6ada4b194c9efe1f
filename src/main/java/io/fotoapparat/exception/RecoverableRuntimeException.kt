package io.fotoapparat.exception

/**
 * Exception which can be potentially recovered.
 */
open class RecoverableRuntimeException(message: String) : RuntimeException(message)

package br.com.daldadex.sdk.android.webview

import java.util.HashMap

/**
 * Exception that carries a map of errors.
 *
 * @param mapErrors Map with the errors.
 */
class CloudInvalidRequestException(mapErrors: HashMap<String, String>) : RuntimeException() {
    private var errors: HashMap<String, String> = hashMapOf()

    init {
        this.errors = mapErrors
    }
}

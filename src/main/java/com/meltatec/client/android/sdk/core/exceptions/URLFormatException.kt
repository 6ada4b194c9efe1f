/*
 * Checked exception for URL format errors, with an optional underlying cause.
 */
package com.meltatec.client.android.sdk.core.exceptions

class URLFormatException(message: String, cause: Throwable? = null) : Exception(message, cause) {
}

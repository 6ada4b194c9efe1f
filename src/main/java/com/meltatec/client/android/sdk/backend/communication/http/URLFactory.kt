/*
 * Builds a java.net.URL from a string; a malformed string makes the constructor throw
 * MalformedURLException.
 */
package com.meltatec.client.android.sdk.backend.communication.http

import java.net.URL

class URLFactory {
    fun create(url: String): URL {
        return URL(url)
    }
}

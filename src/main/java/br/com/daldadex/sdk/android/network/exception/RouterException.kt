/*
 * Runtime exception exposing an optional Int through getValue.
 */
package br.com.daldadex.sdk.android.network.exception

class RouterException : RuntimeException() {
    private var value: Int?= null


    fun getValue(): Int? {
        return value
    }
}

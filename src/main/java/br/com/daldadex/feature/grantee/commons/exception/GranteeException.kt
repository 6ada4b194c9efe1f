/*
 * Exception whose message getter returns the private detail property instead of a value passed at
 * construction.
 */
package br.com.daldadex.feature.grantee.commons.exception

class GranteeException : Exception() {
    override val message: String? get() = detail
    private var detail: String? = null
}

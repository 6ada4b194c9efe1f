/*
 * Unchecked runtime exception that carries only a message.
 */
package br.com.daldadex.sdk.android.core.exception

class VersionControlException(message: String) : RuntimeException(message)

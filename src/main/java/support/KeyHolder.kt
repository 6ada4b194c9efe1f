/*
 * Holds process-wide mutable session, key and log-level state; reading any property before it is
 * assigned throws UninitializedPropertyAccessException.
 */
package support

object KeyHolder {

    lateinit var sessionState: SessionState

    lateinit var keyData: AccessKey

    lateinit var logLevel: LogLevelEnum
}

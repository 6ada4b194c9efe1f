/*
 * Obtains an Api implementation from BackendClient for the Api class.
 */
package o

internal object ApiProvider : () -> Api {
  override fun invoke(): Api {
        return BackendClient.api(
            Api::class.java
        )
  }
}

/*
 * Declares a suspending handler that sorts a backend exception into Handled or Unhandled.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException

interface TorteTixTransferModel {

    suspend fun handle(exception: BackendException, flag: Boolean): Data

    sealed class Data {

        object Handled : Data()
        object Unhandled : Data()

    }
}

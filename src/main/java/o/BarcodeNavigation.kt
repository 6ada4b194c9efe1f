/*
 * Gathers a context, a user, an optional barcode and a callback in a builder, then hands the first
 * three to NorraRioInitializer: build logs in and shows barcode input, while start calls
 * startNorraRio. The callback reaches NavigationCallbackHolder only when prepare is called, so it
 * is registered for build or start only if prepare runs first.
 */
package o

import android.content.Context
import br.com.daldadex.feature.barcode.payment.commons.model.NorraRioUser

class BarcodeNavigation private constructor(
    private val context: Context,
    private val user: NorraRioUser,
    private var barcode: String?
) {
    data class Builder(
        private val context: Context,
        private val user: NorraRioUser,
        private var barcode: String? = null,
        private val callback: NavigationCallback
    ) {
        fun setBarcode(barcode: String) = apply {
            this.barcode = barcode
        }

        // Registers the callback, then creates a navigation from the current values
        fun prepare() = apply {
            NavigationCallbackHolder.register(callback)
            BarcodeNavigation(context, user, barcode)
        }

        /**
         * A barcode that was never set reaches NorraRioInitializer as an empty string through
         * orEmpty, and start does the same.
         */
        fun build() {
            NorraRioInitializer.loginAndShowBarcodeInput(
                context = context,
                user = user,
                barcode = barcode.orEmpty()
            )
        }

        fun start() {
            NorraRioInitializer.startNorraRio(
                context = context,
                user = user,
                barcode = barcode.orEmpty()
            )
        }
    }
}

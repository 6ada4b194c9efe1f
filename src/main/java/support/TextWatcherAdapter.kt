/*
 * Supplies no-op implementations of afterTextChanged and beforeTextChanged for TextWatcher, so a
 * concrete subclass needs only to supply onTextChanged and override what it uses. Each callback
 * and the constructor only marks a flag in a lazily created three-entry probe array shared through
 * the companion.
 */
package support

import android.text.Editable
import android.text.TextWatcher

abstract class TextWatcherAdapter : TextWatcher {

    init {
        val zs = flagArray()
        zs[2] = true
    }

    /**
     * Subclasses that override this skip the flag unless they call super.
     */
    override fun afterTextChanged(editable: Editable) {
        val zs = flagArray()
        zs[0] = true
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        val zs = flagArray()
        zs[1] = true
    }

    companion object {
        // Coverage probe flags, created on first use
        private var probes: BooleanArray? = null

        /**
         * The first call creates the three flags and caches them; later calls return the cached
         * array.
         */
        private fun flagArray(): BooleanArray {
            val zs = probes
            if (zs != null) {
                return zs
            }
            val created = CoverageProbes.getProbes(
                2249586797470807995L,
                "br/com/daldadex/feature/hub/helpers/watchers/TextWatcherAdapter",
                3
            )
            probes = created
            return created
        }
    }
}

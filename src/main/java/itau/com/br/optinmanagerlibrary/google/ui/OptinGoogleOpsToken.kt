/*
 * Shows one fixed layout as this activity's screen when it is created, and sets flags in a lazily
 * created probe array of the class during construction and onCreate.
 */
package itau.com.br.optinmanagerlibrary.google.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import support.CoverageProbes
import shared.R

class OptinGoogleOpsToken : AppCompatActivity() {

    init {
        val probes = probes()
        probes[2] = true
        probes[3] = true
    }

    /**
     * The layout is set only after super.onCreate has run, and the flag after setContentView is
     * set only if inflating the layout returns without throwing.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        val probes = probes()
        super.onCreate(savedInstanceState)
        probes[0] = true
        setContentView(R.layout.google_itoken_ops_optin)
        probes[1] = true
    }

    companion object {
        @Transient
        private var probeData: BooleanArray? = null

        // Coverage probes of this class, created on first use.
        private fun probes(): BooleanArray =
            probeData ?: CoverageProbes.getProbes(
                8762484903890750927L,
                "itau/com/br/optinmanagerlibrary/google/ui/OptinGoogleOpsToken",
                12
            ).also { probeData = it }
    }
}

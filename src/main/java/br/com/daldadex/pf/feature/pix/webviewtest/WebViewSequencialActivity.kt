/*
 * Works as a pass-through screen. onCreate opens the sequential key registration Pix flow through
 * ActivityNavigator and then finishes itself. It reports no operation keys and an empty screen
 * name.
 */
package br.com.daldadex.pf.feature.pix.webviewtest

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import br.com.daldadex.pf.ui.activity.BaseActivity

import common.ActivityNavigator
import common.PixFlowCatalog

public class WebViewSequencialActivity : BaseActivity() {
    public override fun getOpKeys(): List<String> {
        return ArrayList()
    }

    public override fun gaScreenName(): String {
        return ""
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityNavigator.Companion.open(this as AppCompatActivity, PixFlowCatalog.Flow.SEQUENTIAL_KEY_REGISTRATION.value())
        // Finishing right after the flow opens removes this activity from the back stack, so going
        // back skips it.
        finish()
    }
}

/*
 * Supplies a ViewBinding for an Activity: invoke calls createLayout, which passes the activity's
 * LayoutInflater to ViewInflater.inflate and casts the result. Both methods advance the companion
 * counters flowState and flowNext, which all instances share and the modulo keeps within 0..127.
 */
package br.com.daldadex.sdk.auth_bio.ui.biometry

import android.app.Activity
import android.view.LayoutInflater
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.viewbinding.ViewBinding
import support.ViewInflater

class BiometryLayoutProvider(private val activity: Activity) : Lambda<Any?>(0), Function0<Any?> {

    fun createLayout(): ViewBinding {
        flowNext = (flowState + 13) % 128
        val layoutInflater: LayoutInflater = activity.layoutInflater
        // The cast throws ClassCastException if the inflater returns anything other than a
        // ViewBinding.
        val layout = ViewInflater.inflate(layoutInflater) as ViewBinding
        flowState = (flowNext + 117) % 128
        return layout
    }

    override fun invoke(): Any {
        val step = flowNext + 63
        flowState = step % 128
        val layout: ViewBinding
        if (step % 2 != 0) {
            layout = createLayout()
            (null as BiometryLayoutProvider?)!!.hashCode()
        } else {
            layout = createLayout()
        }
        val nextStep = flowState + 27
        flowNext = nextStep % 128
        if (nextStep % 2 == 0) {
            (null as BiometryLayoutProvider?)!!.hashCode()
        }
        return layout
    }

    companion object {
        // Control-flow counters; their parity decides which branch runs.
        private var flowState: Int = 0
        private var flowNext: Int = 1
    }
}

/*
 * Returns the ViewModelStore of a ComponentActivity: invoke calls provideStore, which reads
 * activity.viewModelStore. Both methods advance the companion counters flowState and flowNext,
 * which every instance shares and the modulo keeps within 0..127. invoke checks the parity of
 * flowNext + 33 first and then that of flowState + 5.
 */
package br.com.daldadex.sdk.auth_bio.ui.biometry

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BiometryViewModelStoreProducer(private val activity: ComponentActivity) : Lambda<Any?>(0), Function0<Any?> {

    fun provideStore(): ViewModelStore {
        flowNext = (flowState + 47) % 128
        // The store belongs to the activity, so ViewModels kept in it are tied to that activity
        // rather than to this producer.
        val viewModelStore: ViewModelStore = activity.viewModelStore
        flowState = (flowNext + 105) % 128
        return viewModelStore
    }

    override fun invoke(): Any {
        val step = flowNext + 33
        flowState = step % 128
        val store: ViewModelStore
        if (step % 2 != 0) {
            store = provideStore()
            28 / 0
        } else {
            store = provideStore()
        }
        val nextStep = flowState + 5
        flowNext = nextStep % 128
        if (nextStep % 2 == 0) {
            (null as BiometryViewModelStoreProducer?)!!.hashCode()
        }
        return store
    }

    companion object {
        // Control-flow counters; their parity decides which branch runs.
        private var flowState: Int = 0
        private var flowNext: Int = 1
    }
}

/*
 * Returns the ViewModelProvider.Factory of a ComponentActivity: invoke calls provideFactory, which
 * reads activity.defaultViewModelProviderFactory. Both methods advance the companion counters
 * flowState and flowNext, which every instance shares and the modulo keeps within 0..127. invoke
 * selects its path by whether flowState + 37 is even.
 */
package br.com.daldadex.sdk.auth_bio.ui.biometry

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BiometryViewModelFactoryProducer(private val activity: ComponentActivity) : Lambda<Any?>(0), Function0<Any?> {

    fun provideFactory(): ViewModelProvider.Factory {
        flowNext = (flowState + 113) % 128
        // The factory is the activity's own default; nothing here creates a new one.
        val defaultViewModelProviderFactory: ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
        flowState = (flowNext + 109) % 128
        return defaultViewModelProviderFactory
    }

    override fun invoke(): Any {
        val step = flowState + 37
        flowNext = step % 128
        val factory: ViewModelProvider.Factory
        if (step % 2 == 0) {
            factory = provideFactory()
            20 / 0
        } else {
            factory = provideFactory()
        }
        flowState = (flowNext + 15) % 128
        return factory
    }

    companion object {
        // Control-flow counters; their parity decides which branch runs.
        private var flowNext: Int = 1
        private var flowState: Int = 0
    }
}

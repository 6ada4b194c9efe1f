/*
 * Zero-argument function object that returns the default ViewModel factory of the activity hosting
 * the given fragment, so view models can be created with activity scope. invoke delegates to
 * viewModelFactory, which calls requireActivity and therefore throws when the fragment is not
 * attached. The companion counters are shared and change modulo 128 without affecting the returned
 * factory.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : Lambda<Any>(0), Function0<Any> {

    fun viewModelFactory(): ViewModelProvider.Factory {
        val nextState = stateA + 37
        stateB = nextState % 128
        val activity = fragment.requireActivity()
        val defaultViewModelProviderFactory: ViewModelProvider.Factory =
            activity.defaultViewModelProviderFactory
        val finalState = stateB + 95
        stateA = finalState % 128
        if (finalState % 2 != 0) {
            (null as Array<Any>?)!!.size
            return defaultViewModelProviderFactory
        }
        return defaultViewModelProviderFactory
    }

    override fun invoke(): Any {
        val nextState = stateA + 7
        stateB = nextState % 128
        val result = viewModelFactory()
        val finalState = stateB + 109
        stateA = finalState % 128
        if (finalState % 2 != 0) {
            (null as Array<Any>?)!!.size
            return result
        }
        return result
    }

    companion object {
        private var stateA = 0
        private var stateB = 1
    }
}

/*
 * Zero-argument function object that returns the ViewModelStore of the fragment's host activity,
 * so view models kept there are shared across the activity. invoke calls viewModelStore, which
 * uses requireActivity and fails when the fragment is not attached.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Lambda<Any>(0),
    Function0<Any> {

    fun viewModelStore(): ViewModelStore {
        val nextState = stateA + 87
        stateB = nextState % 128
        val activity = fragment.requireActivity()
        val viewModelStore: ViewModelStore = activity.viewModelStore
        val finalState = stateA + 117
        stateB = finalState % 128
        return viewModelStore
    }

    override fun invoke(): Any {
        val nextState = stateA + 5
        stateB = nextState % 128
        val result = viewModelStore()
        val finalState = stateB + 55
        stateA = finalState % 128
        if (finalState % 2 == 0) {
            return result
        }
        (null as Array<Any>?)!!.size
        return result
    }

    companion object {
        private var stateA = 0
        private var stateB = 1
    }
}

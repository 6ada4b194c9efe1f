/*
 * Lifecycle owner that also exposes an OnBackPressedDispatcher for back-press callbacks.
 */
package o

import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

interface DispatcherOwner : LifecycleOwner {
    fun getOnBackPressedDispatcher(): OnBackPressedDispatcher
}

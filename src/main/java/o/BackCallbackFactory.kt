/*
 * Builds a back-press callback whose handling runs the given lambda with the callback as receiver.
 * It registers the callback on this dispatcher, tied to the lifecycle when an owner is given, and
 * returns it.
 */
@file:JvmName("BackCallbackFactory")

package o

import androidx.activity.OnBackPressedCallback as BackPressCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner as CallbackOwner

fun OnBackPressedDispatcher.addCallback(
    owner: CallbackOwner? = null,
    enabled: Boolean = true,
    onBackPressed: BackPressCallback.() -> Unit
): BackPressCallback {

    val callback = object : BackPressCallback(enabled) {

        override fun handleOnBackPressed() {

            onBackPressed.invoke(this)

        }

    }
    if (owner != null) {
        addCallback(owner, callback)
    } else {
        addCallback(callback)
    }

    return callback

}

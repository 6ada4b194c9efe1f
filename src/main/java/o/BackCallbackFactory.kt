@file:JvmName("BackCallbackFactory")

package o

import androidx.activity.OnBackPressedDispatcher

fun OnBackPressedDispatcher.addCallback(
    owner: CallbackOwner? = null,
    enabled: Boolean = true,
    onBackPressed: BackPressCallback.() -> Unit
): BackPressCallback {

    val callback = object : BackPressCallback(enabled) {

        override fun handleBackPress() {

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

/*
 * ViewModel factory that builds an API client for every requested class, runs it through
 * addFocusables and infoForAnyChild, and casts onInterceptTouchEvent's result to T.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class initViewPager : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val api = BackendClient.api(
            WrappedException::class.java
        )

        val focusables = addFocusables(api)

        val child = infoForAnyChild(focusables)

        @Suppress("UNCHECKED_CAST")
        return onInterceptTouchEvent(child = child) as T
    }
}

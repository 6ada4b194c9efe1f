/*
 * Answers every ViewModel request with a RewardsProgramTimelineFragment from BackendClient.api,
 * passed through R.color, then R.layout, and cast unchecked to T.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FragmentFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val fragment: RewardsProgramTimelineFragment =
            BackendClient.api(RewardsProgramTimelineFragment::class.java)
        @Suppress("UNCHECKED_CAST")
        val result = R.layout(R.color(fragment)) as T
        val next = offsetState + 111
        indexState = next % 128
        // offsetState stays 0, so next is 111, which is odd, and the result is returned.
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    companion object {
        // Shared counters that select the guarded branch.
        private var indexState: Int = 1
        private var offsetState: Int = 0
    }
}

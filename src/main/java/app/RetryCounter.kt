/*
 * Counts attempts from 1 and allows a retry while the count is below 3: true at 1 and 2, false
 * after two increments until reset.
 */
package app

import androidx.lifecycle.ViewModel


class RetryCounter : ViewModel() {
    private var count = 1

    fun increment() {
        count++
    }

    fun reset() {
        count = 1
    }

    fun isRetryAvailable() = count < 3
}

/*
 * Counts attempts in companion-object state, so every AttemptCounter instance shares one value
 * that increment, reset, setCount and isWithinLimit all use.
 */
package o

import androidx.lifecycle.ViewModel

class AttemptCounter : ViewModel() {
    fun increment() {
        count = 1.let {
            1 + count
        }
    }

    fun reset() {
        count = 1
    }

    fun isWithinLimit(): Boolean {
        // Starting from 1, two increments reach 3 and still pass, and a third gives 4 and fails.
        return count <= 3
    }

    companion object {
        private var count: Int = 1.let {
            1
        }
        fun setCount(count: Int) {
            count.let {
                count
            }.also {
                this.count = it
            }
        }
    }
}

/*
 * Models a load as a closed set of states: four stateless singletons, plus ErrorState, which
 * carries a BaseErrorData and compares by that value.
 */
package o

import br.com.daldadex.sdk.android.instant.core.base.BaseErrorData

sealed class LoadState {
    object Idle : LoadState()
    object Success : LoadState()
    class ErrorState(val error: BaseErrorData) : LoadState() {
        /**
         * Two ErrorState instances are equal exactly when their error values are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorState) return false

            if (error != other.error) return false

            return true
        }

        override fun hashCode(): Int {
            return error.hashCode()
        }

        override fun toString(): String = "Error(error=$error)"
    }

    object Cancelled : LoadState()
    object Empty : LoadState()
}

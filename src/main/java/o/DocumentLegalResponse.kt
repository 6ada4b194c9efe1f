/*
 * A builder collects an activity, a user segment, a cancellation toggle, a repository and an
 * analytics object. submit then hands each non-null value to InputKeyClientAccountData and, when
 * an activity is set, starts InputKeyAccountModel with it and the toggle. Every method also
 * advances two shared counters in the companion and branches on their parity, throwing on the
 * unexpected parity. The with methods wrap the setters and return the builder for chaining.
 */
package o

import androidx.appcompat.app.AppCompatActivity

/**
 * The private constructor leaves submit as the only shown place where an instance is created.
 */
class DocumentLegalResponse private constructor() {
    /**
     * As a data class the builder gets equals, hashCode and copy over these five fields; the
     * toggle starts true and the rest start null.
     */
    data class Builder(private var activity: AppCompatActivity? = null, private var userSegment: String? = null, private var cancellationToggleActive: Boolean = true, private var repository: WireTransferDecisionValidationResponse? = null, private var analytics: WireTransferPaymentUser? = null) {
        fun setActivity(activity: AppCompatActivity?) {
            // Adding an odd constant to the even seedB gives an odd value, so the branch that
            // throws is skipped; from seedB 0 this gives 23.
            val i = seedB + 23
            // Taking the remainder by 128 keeps each counter in 0..127 without changing its
            // parity, since 128 is even.
            seedA = i % 128
            if (i % 2 != 0) {
                this.activity = activity
            } else {
                this.activity = activity
                throw ArithmeticException()
            }
        }

        fun setUserSegment(userSegment: String?) {
            val i = seedA + 101
            seedB = i % 128
            if (i % 2 != 0) {
                this.userSegment = userSegment
            } else {
                this.userSegment = userSegment
                throw ArithmeticException()
            }
            val i2 = seedB + 79
            seedA = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
        }

        fun setCancellationToggle(cancellationToggle: Boolean) {
            val i = seedA + 81
            seedB = i % 128
            if (i % 2 != 0) {
                this.cancellationToggleActive = cancellationToggle
                throw ArithmeticException()
            }
            this.cancellationToggleActive = cancellationToggle
            val i2 = seedB + 97
            seedA = i2 % 128
        }

        /**
         * Reads the toggle between two counter updates: seedB + 105 is odd, which makes seedA + 59
         * even, so the value is returned.
         */
        fun getCancellationToggle(): Boolean {
            val i = seedB + 105
            seedA = i % 128
            val bool = this.cancellationToggleActive
            val i2 = seedA + 59
            seedB = i2 % 128
            if (i2 % 2 == 0) {
                return bool
            }
            throw NullPointerException()
        }

        fun setRepository(repository: WireTransferDecisionValidationResponse?) {
            val i = seedB + 63
            seedA = i % 128
            // The field is assigned before the parity check, so it is stored even on the path that
            // throws.
            this.repository = repository
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            val i2 = seedA + 37
            seedB = i2 % 128
        }

        fun setAnalytics(analytics: WireTransferPaymentUser?) {
            val i = seedA + 101
            seedB = i % 128
            this.analytics = analytics
            val i2 = seedB + 105
            seedA = i2 % 128
        }

        /**
         * Starting from seedA 1 and seedB 0, seedB becomes 48 and setActivity sets seedA to 71; 48
         * + 15 = 63 is odd, so the builder is returned.
         */
        fun withActivity(context: AppCompatActivity): Builder {
            val i = seedA + 47
            seedB = i % 128
            setActivity(context)
            val i2 = seedB + 15
            seedA = i2 % 128
            if (i2 % 2 != 0) {
                return this
            }
            throw NullPointerException()
        }

        fun withRepository(repository: WireTransferDecisionValidationResponse): Builder {
            val i = seedB + 67
            seedA = i % 128
            setRepository(repository)
            val i2 = seedB + 73
            seedA = i2 % 128
            return this
        }

        fun withAnalytics(analytics: WireTransferPaymentUser): Builder {
            val i = seedA + 11
            seedB = i % 128
            setAnalytics(analytics)
            val i2 = seedB + 67
            seedA = i2 % 128
            if (i2 % 2 != 0) {
                return this
            }
            throw NullPointerException()
        }

        fun withCancellationToggle(enabled: Boolean): Builder {
            val i = seedA + 65
            seedB = i % 128
            setCancellationToggle(enabled)
            val i2 = seedB + 67
            seedA = i2 % 128
            if (i2 % 2 == 0) {
                throw ArithmeticException()
            }
            return this
        }

        fun withUserSegment(userSegment: String): Builder {
            val i = seedA + 97
            seedB = i % 128
            if (i % 2 != 0) {
                setUserSegment(userSegment)
                throw ArithmeticException()
            } else {
                setUserSegment(userSegment)
            }
            val i2 = seedA + 1
            seedB = i2 % 128
            if (i2 % 2 == 0) {
                return this
            }
            throw ArithmeticException()
        }

        /**
         * Repository, analytics and user segment all reach InputKeyClientAccountData before
         * InputKeyAccountModel.start runs; a null field is skipped.
         */
        fun submit() {
            DocumentLegalResponse()
            val repository = repository
            if (repository == null) {
                // With no repository only the counter advances.
                val i = seedB + 97
                seedA = i % 128
            } else {
                InputKeyClientAccountData.setRepository(repository)
            }
            val analytics = analytics
            if (analytics != null) {
                InputKeyClientAccountData.setAnalytics(analytics)
            }
            val userSegment = userSegment
            if (userSegment != null) {
                InputKeyClientAccountData.setUserSegment(userSegment)
            }
            val activity = activity
            if (activity != null) {
                // The toggle is read through the getter, so this call also moves the counters;
                // without an activity nothing is started.
                InputKeyAccountModel.start(activity, getCancellationToggle())
            }
        }

        override fun toString(): String {
            // The text is built before the parity check; seedA + 101 is even while seedA stays
            // odd, so it is returned.
            val result = "$activity, userSegment=$userSegment, isCancellationToggleActive=$cancellationToggleActive, repository=$repository, analytics=$analytics)"
            val i = seedA + 101
            seedB = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        companion object {
            // Counters advanced on every call; seedA stays odd and seedB even, so the throwing branches are never taken.
            private var seedA: Int = 1
            /**
             * Being in the companion, both counters are shared by every Builder instance.
             */
            private var seedB: Int = 0
        }
    }
}

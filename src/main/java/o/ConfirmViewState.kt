/*
 * Models each state a payment confirmation screen can be in as a closed set of nine cases: four
 * stateless singletons (idle, loading, dismissed, completed) and five value-carrying cases. The
 * value-carrying cases are error messages, a limit-exceeded error with amount, scheduling flag and
 * barcode, a confirmation model, and a list of detail items. Each value-carrying case hand-writes
 * equals, hashCode and toString over all its fields, so two states built from equal data compare
 * equal.
 */
package o

import br.com.daldadex.feature.barcode.payment.app.confirm.model.ConfirmModel

/**
 * The private constructor keeps every subtype nested here, so a `when` over this type can cover
 * all nine cases without an else branch.
 */
sealed class ConfirmViewState private constructor() {

    class DisplayLimitExceedError(val totalValue: Double, val isScheduling: Boolean, val barcode: String) : ConfirmViewState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DisplayLimitExceedError) {
                return false
            }
            // Boxed comparison: NaN equals NaN, 0.0 differs from -0.0
            if (java.lang.Double.compare(this.totalValue, other.totalValue) != 0 || this.isScheduling != other.isScheduling) {
                return false
            }
            return this.barcode == other.barcode
        }

        override fun hashCode(): Int {
            // Double.hashCode and Double.compare both work from the same bit pattern, so values
            // equal under the comparison above also hash alike.
            val hashCode: Int = java.lang.Double.hashCode(this.totalValue)
            val scheduling: Int = if (this.isScheduling) 1 else 0
            // Standard 31-multiplier fold over the three fields; for example, with a totalValue
            // hash of 2 and isScheduling true, the barcode hash is added to (2*31+1)*31 = 1953,
            // and any overflow wraps silently.
            return (hashCode * 31 + scheduling) * 31 + this.barcode.hashCode()
        }

        override fun toString(): String {
            return "DisplayLimitExceedError(totalValue=" + this.totalValue + ", isScheduling=" + this.isScheduling + ", barcode=" + this.barcode + ")"
        }
    }

    /**
     * Singleton objects keep identity equality, so all Idle references are the same state.
     */
    object Idle : ConfirmViewState()

    class DisplayBusinessError(val message: String) : ConfirmViewState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DisplayBusinessError) {
                return false
            }
            return this.message == other.message
        }

        override fun hashCode(): Int {
            return this.message.hashCode()
        }

        override fun toString(): String {
            return "DisplayBusinessError(message=" + this.message + ")"
        }
    }

    class DisplayConfirmDetails(val model: ConfirmModel) : ConfirmViewState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DisplayConfirmDetails) {
                return false
            }
            // Equality delegates entirely to ConfirmModel's own equals.
            return this.model == other.model
        }

        override fun hashCode(): Int {
            return this.model.hashCode()
        }

        override fun toString(): String {
            return "DisplayConfirmDetails(model=" + this.model + ")"
        }
    }

    class ConfirmDetailsError(val message: String) : ConfirmViewState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ConfirmDetailsError) {
                return false
            }
            return this.message == other.message
        }

        override fun hashCode(): Int {
            return this.message.hashCode()
        }

        override fun toString(): String {
            return "ConfirmDetailsError(message=" + this.message + ")"
        }
    }

    object Loading : ConfirmViewState()

    object Dismissed : ConfirmViewState()

    object Completed : ConfirmViewState()

    class DisplayDetails(val details: List<DetailItem>) : ConfirmViewState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DisplayDetails) {
                return false
            }
            // List equality is element by element in order, so the same items in a different order
            // form a different state.
            return this.details == other.details
        }

        override fun hashCode(): Int {
            return this.details.hashCode()
        }

        override fun toString(): String {
            return "DisplayDetails(details=" + this.details + ")"
        }
    }
}

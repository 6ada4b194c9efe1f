/*
 * Models three display choices as DisplayOption subclasses, each compared by its isChecked value
 * alone, so two instances of one subclass with the same flag are equal and share a hash of 1 or 0.
 */
package o

sealed class DisplayOption {

    class AccountOption(val isChecked: Boolean) : DisplayOption() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccountOption) return false

            // A different subclass is never equal, even with the same flag.
            return isChecked == other.isChecked
        }

        override fun hashCode(): Int {
            return if (isChecked) 1 else 0
        }

        override fun toString(): String {
            return "DisplayAccountOption(isChecked=$isChecked)"
        }
    }

    class PaymentOption protected constructor() : DisplayOption() {
        /**
         * Fixed at false, so every PaymentOption equals every other and hashes to 0.
         */
        val isChecked: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentOption) return false

            return isChecked == other.isChecked
        }

        override fun hashCode(): Int {
            return if (isChecked) 1 else 0
        }

        override fun toString(): String {
            return "DisplayPaymentOption(isChecked=$isChecked)"
        }
    }

    class SavingsOption(val isChecked: Boolean) : DisplayOption() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SavingsOption) return false

            return isChecked == other.isChecked
        }

        override fun hashCode(): Int {
            return if (isChecked) 1 else 0
        }

        override fun toString(): String {
            return "DisplaySavingsOption(isChecked=$isChecked)"
        }
    }
}

/*
 * Holds either a plain value or a Closed marker with an optional cause, in one inline field.
 */
package o

inline class OutcomeValue<out T> constructor(private val value: Any?) {
	override fun toString(): String {
		return if (value is Closed) value.toString() else "Value($value)"
	}

	public class Closed(
		@JvmField
		public val cause: Throwable?
	) {

		/**
		 * Two Closed markers are equal when their causes are equal, which includes both being
		 * null.
		 */
		override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause

		override fun hashCode(): Int = cause?.hashCode() ?: 0

		override fun toString(): String = "Closed($cause)"

	}

	companion object
}

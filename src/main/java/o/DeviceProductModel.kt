/*
 * Stores either outcome in one untyped value, so success versus failure depends only on whether
 * value is a Failure instance.
 */
package o

import java.io.Serializable

// Holds either a successful value or a [Failure] wrapping the thrown exception.
@JvmInline
value class DeviceProductModel<out T> @PublishedApi internal constructor(
    @PublishedApi
    internal val value: Any?
) : Serializable {
    val isSuccess: Boolean get() = value !is Failure

    val isFailure: Boolean get() = value is Failure

    /**
     * A success holding null also returns null here, so use isFailure to tell the cases apart.
     */
    fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception

            else -> null
        }

    /**
     * For a success holding 5, this gives Success(5).
     */
    override fun toString(): String =
        when (value) {
            is Failure -> value.toString()

            else -> "Success($value)"
        }

    class Failure(
        @JvmField
        val exception: Throwable
    ) : Serializable {

        override
        fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

        override
        /**
         * Hashes the exception because equals compares exceptions, so equal Failures get equal
         * hashes.
         */
        fun hashCode(): Int = exception.hashCode()

        override
        fun toString(): String = "Failure($exception)"
    }

    companion object
}

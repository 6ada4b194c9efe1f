/*
 * Carries the details of a failed operation (a status code, an error code, a message, optional
 * arguments and a backend error kind) and passes them between Android components as a Parcelable.
 * Instances come from several constructors or from the fluent Builder. The chained with* methods
 * change the receiver in place. writeToParcel writes the fields in a fixed order, and the
 * protected Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.operation

import android.os.Parcel
import android.os.Parcelable

import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.virtualcard.infrastructure.log.Logger

open class OperationError : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes: int, string, string, value, int. The last
     * int is an enum ordinal, or -1 for no kind, which the getter then reports as UNEXPECTED.
     */
    protected constructor(parcel: Parcel) {
        statusCode = parcel.readInt()
        errorCode = parcel.readString()
        errorMessage = parcel.readString()
        args = parcel.readValue(Any::class.java.classLoader)

        val error = parcel.readInt()
        // Ordinals tie parcels to the declaration order of ErrorType, so reordering that enum
        // changes what parcelled values mean.
        backendErrorKind = if (error == -1) null else BackendException.ErrorType.values()[error]
    }

    constructor()

    /**
     * Copies field by field. args ends up as the same object reference, not a deep copy. A null
     * kind in the source arrives as UNEXPECTED because the copy reads it through the getter.
     */
    constructor(error: OperationError) {
        statusCode = error.statusCode
        errorCode = error.errorCode
        errorMessage = error.errorMessage
        args = error.args
        backendErrorKind = error.backendErrorKind
    }

    constructor(error: String?) {
        this.errorMessage = error
    }

    constructor(error: BackendException.ErrorType) {
        this.backendErrorKind = error
    }

    constructor(error: BackendException.ErrorType, message: String) {
        this.errorMessage = message
        this.backendErrorKind = error
    }

    /**
     * Prefers the API error's code and message. Without an API error, the status code becomes the
     * code as text (404 gives "404") and the exception's localized message is used.
     */
    constructor(error: BackendException) {
        statusCode = error.getStatusCode()
        val apiError = error.getError()

        if (apiError != null) {
            errorCode = apiError.getCode()
            errorMessage = apiError.getMessage()
        } else {
            Logger.logDebug(decodeText(byteArrayOf(), true, intArrayOf()).intern(), this.javaClass.simpleName)

            errorCode = error.getStatusCode().toString()
            errorMessage = error.localizedMessage

        }

        this.backendErrorKind = error.errorType
    }

    private constructor(builder: Builder) {
        this.args = builder.args
        this.statusCode = builder.statusCode
        this.errorCode = builder.errorCode
        this.errorMessage = builder.errorMessage
        this.backendErrorKind = builder.backendErrorKind
    }

    var statusCode: Int = 0
    var errorCode: String? = null
    var errorMessage: String? = null
    var args: Any? = null

    // Falls back to UNEXPECTED when no kind was set
    var backendErrorKind: BackendException.ErrorType? = null
        get() = field ?: BackendException.ErrorType.UNEXPECTED

    /**
     * Changes and returns this same instance so that calls can chain.
     */
    fun withArgs(args: Any): OperationError {
        this.args = args
        return this
    }

    /**
     * Sets args on this instance before wrapping it, so the receiver keeps the new args as well.
     */
    fun withCustomArgs(args: Any): CustomOperationError {
        this.args = args
        return CustomOperationError(this)
    }

    /**
     * Returns a new instance built by the copy constructor, so later field changes on the copy
     * leave this one untouched.
     */
    fun cloneAndReturnDefaultOperationError(): OperationError {
        return OperationError(this)
    }

    fun cloneAndReturnCustomOperationError(): CustomOperationError {
        return CustomOperationError(this)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(statusCode)
        dest.writeString(errorCode)
        dest.writeString(errorMessage)
        dest.writeValue(args)
        // Read through the getter, which puts UNEXPECTED in place of an unset kind before its
        // ordinal is written.
        val kind = backendErrorKind
        if (kind != null) {
            dest.writeInt(kind.ordinal)
        } else {
            dest.writeInt(-1)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Offers a fluent alternative to the constructors. Every setter returns the builder, and any
     * field left unset stays null, or 0 for statusCode.
     */
    class Builder {
        var args: Any? = null
        var backendErrorKind: BackendException.ErrorType? = null
        var errorCode: String? = null
        var errorMessage: String? = null
        var statusCode: Int = 0

        fun withArgs(value: Any?): Builder {
            args = value
            return this
        }

        fun withStatusCode(value: Int): Builder {
            statusCode = value
            return this
        }

        fun withErrorCode(value: String?): Builder {
            errorCode = value
            return this
        }

        fun withErrorMessage(value: String?): Builder {
            errorMessage = value
            return this
        }

        fun withBackErrorKind(backendErrorKind: BackendException.ErrorType?): Builder {
            this.backendErrorKind = backendErrorKind
            return this
        }

        fun build(): OperationError {
            return OperationError(this)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OperationError> = object : Parcelable.Creator<OperationError> {
            override fun createFromParcel(source: Parcel): OperationError {
                return OperationError(source)
            }

            // Returns a sized array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<OperationError?> {
                return arrayOfNulls(size)
            }
        }

        private var decodeKey = charArrayOf()

        // Decodes an obfuscated string stored in the key table
        private fun decodeText(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(decodeKey, offset, chars, 0, length)
            if (bits != null) {
                val decoded = CharArray(length)
                var previous = 0
                for (index in 0 until length) {
                    // With bit 1 the code is doubled plus one, otherwise only doubled, and then
                    // the previous output is subtracted. For example, codes 10 and 15 with bits 1
                    // and 0 give 21, then 30 minus 21 gives 9.
                    decoded[index] = if (bits[index].toInt() == 1) ((chars[index].code shl 1) + 1 - previous).toChar() else ((chars[index].code shl 1) - previous).toChar()
                    previous = decoded[index].code
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left: for length 5 and rotation 2, split is 3, so abcde becomes cdeab.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                for (index in 0 until length) {
                    // Subtracts the shift from each char code; Char minus Int yields a Char.
                    chars[index] = chars[index] - params[2]
                }
            }
            return String(chars)
        }
    }
}

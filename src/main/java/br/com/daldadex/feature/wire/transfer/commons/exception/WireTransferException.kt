/*
 * Exception holding an error code, an error type and a message, with equality, hashing and text
 * output built from those three fields rather than from identity.
 */
package br.com.daldadex.feature.wire.transfer.commons.exception

import common.WireTransferErrorCode as WireTransferCode
import common.WireTransferErrorType as WireTransferType

class WireTransferException(val code: WireTransferCode, val types: WireTransferType, override val message: String) : Exception(message) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WireTransferException) return false
        if (code != other.code) return false
        if (types != other.types) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, so equal exceptions share a hash;
        // stack trace and cause are ignored.
        var result = code.hashCode()
        result = 31 * result + types.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "WireTransferException(code=$code, types=$types, message=$message)"
    }

}

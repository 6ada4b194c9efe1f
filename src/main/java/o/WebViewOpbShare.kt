/*
 * Holds a person's type, document number, name and optional company name as a value with
 * field-by-field equality and hashing, and records which code paths ran. The constructor, both
 * getters and each branch of equals, hashCode and toString set their own slot in a boolean array.
 * flags() loads that array once from CoverageProbes and keeps it in the companion object for all
 * instances.
 */
package o

import support.CoverageProbes

class WebViewOpbShare(
    private val personType: String,
    private val documentNumber: String,
    private val name: String,
    private val companyName: String?,
) {
    companion object {
        /**
         * Null until the first flags() call; after that, every instance writes into this same
         * array.
         */
        private var flagsCache: BooleanArray? = null
    }

    fun getDocumentNumber(): String {
        flags()[3] = true
        return documentNumber
    }

    fun getName(): String {
        flags()[4] = true
        return name
    }

    override fun equals(other: Any?): Boolean {
        val f = flags()
        // Fields are compared in declaration order, and the first mismatch returns false after
        // marking the slot tied to that field.
        if (this === other) { f[24] = true; return true }
        if (other !is WebViewOpbShare) { f[25] = true; return false }
        if (personType != other.personType) { f[26] = true; return false }
        if (documentNumber != other.documentNumber) { f[27] = true; return false }
        if (name != other.name) { f[28] = true; return false }
        if (companyName != other.companyName) { f[29] = true; return false }
        f[30] = true; return true
    }

    override fun hashCode(): Int {
        val f = flags()
        var result = personType.hashCode()
        result = result * 31 + documentNumber.hashCode()
        result = result * 31 + name.hashCode()
        val companyNameHashCode: Int
        // A null companyName adds 0, so two objects that differ only by both having null company
        // names still hash alike, matching equals.
        if (companyName != null) {
            companyNameHashCode = companyName.hashCode()
            f[22] = true
        } else {
            companyNameHashCode = 0
            f[21] = true
        }
        f[23] = true
        return result * 31 + companyNameHashCode
    }

    override fun toString(): String {
        val f = flags()
        val result = "MapClient(personType=$personType, documentNumber=$documentNumber, name=$name, companyName=$companyName)"
        f[20] = true
        return result
    }

    init {
        val flags = flags()
        flags[0] = true
        flags[1] = true
    }

    // Lazily loads the shared probe flags of this class and caches them.
    private fun flags(): BooleanArray {
        val existingFlags = flagsCache
        if (existingFlags != null) {
            return existingFlags
        }
        // The request asks for 31 slots, and the highest index this class writes is 30.
        val flags = CoverageProbes.getProbes(-2889486989772769914L, "br/com/daldadex/feature/qrcodereceive/insertvalue/model/map/MapClient", 31)
        flagsCache = flags
        return flags
    }
}

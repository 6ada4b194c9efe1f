/*
 * Holds a receiver's cpf, name, key type, address key and account data as a value compared by
 * content. Only keyType, addressKey and accountData can be read from outside; cpf and name appear
 * only in equals, hashCode and toString. The constructor and every member first get one probe
 * array shared by all instances through jacocoInit, then mark a fixed slot in it.
 */
package o

import support.CoverageProbes

class MapReceiverResponse(
    private val cpf: String?,
    private val name: String?,
    private val keyTypeValue: String?,
    private val addressKeyValue: String?,
    private val accountDataValue: MapAccountData?
) {
    init {
        jacocoInit()[0] = true
    }

    /**
     * Each getter returns its backing value unchanged, with null passed through, and marks its own
     * slot (3, 4 or 5) after the read.
     */
    val keyType: String?
        get() {
            val probes = jacocoInit()
            val keyType = keyTypeValue
            probes[3] = true
            return keyType
        }

    val addressKey: String?
        get() {
            val probes = jacocoInit()
            val addressKey = addressKeyValue
            probes[4] = true
            return addressKey
        }

    val accountData: MapAccountData?
        get() {
            val probes = jacocoInit()
            val accountData = accountDataValue
            probes[5] = true
            return accountData
        }

    /**
     * True only when all five fields match under ==, so two nulls count as equal and non-null
     * values use their own equals. Fields are checked in declaration order and the first mismatch
     * returns at once, each exit marking a distinct slot (37 to 41).
     */
    override fun equals(other: Any?): Boolean {
        val probes = jacocoInit()

        if (this === other) {
            probes[35] = true
            return true
        }

        if (other !is MapReceiverResponse) {
            probes[36] = true
            return false
        }

        if (cpf != other.cpf) {
            probes[37] = true
            return false
        }
        if (name != other.name) {
            probes[38] = true
            return false
        }
        if (keyTypeValue != other.keyTypeValue) {
            probes[39] = true
            return false
        }
        if (addressKeyValue != other.addressKeyValue) {
            probes[40] = true
            return false
        }
        if (accountDataValue != other.accountDataValue) {
            probes[41] = true
            return false
        }
        probes[42] = true
        return true
    }

    /**
     * Folds the field hashes in the same order as equals: multiply the running value by 31, then
     * add the next hash, using 0 for null; Int overflow wraps. Example: cpf hashing to 1 with the
     * rest null gives 31, 961, 29791, 923521, plus 0.
     */
    override fun hashCode(): Int {
        val cpfHash: Int
        val nameHash: Int
        val keyTypeHash: Int
        val addressKeyHash: Int
        val accountDataHash: Int
        val probes = jacocoInit()

        val cpfField = cpf

        if (cpfField == null) {
            cpfHash = 0
            probes[24] = true
        } else {
            cpfHash = cpfField.hashCode()
            probes[25] = true
        }
        val cpfPart = cpfHash * 31
        val nameField = name

        if (nameField == null) {
            nameHash = 0
            probes[26] = true
        } else {
            nameHash = nameField.hashCode()
            probes[27] = true
        }
        val namePart = (cpfPart + nameHash) * 31
        val keyTypeField = keyTypeValue

        if (keyTypeField == null) {
            keyTypeHash = 0
            probes[28] = true
        } else {
            keyTypeHash = keyTypeField.hashCode()
            probes[29] = true
        }
        val keyTypePart = (namePart + keyTypeHash) * 31
        val addressKeyField = addressKeyValue

        if (addressKeyField == null) {
            addressKeyHash = 0
            probes[30] = true
        } else {
            addressKeyHash = addressKeyField.hashCode()
            probes[31] = true
        }
        val addressKeyPart = (keyTypePart + addressKeyHash) * 31
        val accountDataField = accountDataValue

        if (accountDataField == null) {
            accountDataHash = 0
            probes[32] = true
        } else {
            accountDataHash = accountDataField.hashCode()
            probes[33] = true
        }
        probes[34] = true
        return addressKeyPart + accountDataHash
    }

    override fun toString(): String {
        val probes = jacocoInit()
        val text = "MapReceiverResponse(cpf=${cpf}, name=${name}, keyType=${keyTypeValue}, addressKey=${addressKeyValue}, accountData=${accountDataValue})"
        probes[23] = true
        return text
    }

    companion object {
        private var jacocoData: BooleanArray? = null

        /**
         * The first call requests a 43-slot array and caches it in jacocoData; later calls return
         * the cached array.
         */
        private fun jacocoInit(): BooleanArray {
            var probes = jacocoData

            if (probes != null) {
                return probes
            }
            probes = CoverageProbes.getProbes(-6431347638909754094L, "br/com/daldadex/feature/qrcodereceive/qrcodewithmonetary/model/qrcode/response/map/MapReceiverResponse", 43)
            jacocoData = probes
            return probes
        }
    }
}

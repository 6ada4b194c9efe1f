/*
 * Describes a device and its installation for Gson serialization, mapping each constructor
 * property to a JSON key through @SerializedName. Instances compare by value: equals and hashCode
 * both cover all nine properties in the same order, so devices with identical data match as set
 * members and map keys. The companion object keeps mutable counters shared by every instance,
 * which getInstallation and decodeString update on each call. toString lists the properties and
 * then appends the output of decodeString.
 */
package support

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; platform
 * defaults to "ANDROID" and installationField to a new Installation.
 */
class Device(
    @SerializedName("hash_dispositivo")
    private var androidId: String = "",
    @SerializedName("codigo_identificador_dispositivo")
    private val platform: String = "ANDROID",
    @SerializedName("versao_sistema")
    private val systemVersion: String = "",
    @SerializedName("marca_dispositivo")
    private val brand: String = "",
    @SerializedName("fabricante_dispositivo")
    private val manufacturer: String = "",
    @SerializedName("idioma_sistema_dispositivo")
    private val systemLanguage: String = "",
    @SerializedName("modelo_dispositivo")
    private val model: String = "",
    @SerializedName("nome_dispositivo")
    private val name: String = "",
    @SerializedName("instalacao")
    private var installationField: Installation = Installation()
)
{
    companion object {
        /**
         * Each update reduces the value modulo 128, so after any call both counters hold values
         * from 0 to 127.
         */
        private var auxCounter = 0
        private var counter = 1
        private val charTable = charArrayOf()
        private var decodeFromChars: Boolean = true
        private var decodeFromBytes: Boolean = true
        /**
         * Subtracted from every char looked up in the table before it is written to the result.
         */
        private var charShift: Int = 58

        // Rebuilds a string by walking the index array backwards and shifting each looked-up char
        private fun decodeString(byteIndices: ByteArray, charIndices: CharArray?, intIndices: IntArray?, shift: Int): String {
            var charsEnabled = true
            // Both branches below assign the same table, offset and bytes flag, so the parity of
            // auxCounter has no effect on the decoded text.
            auxCounter = (counter + 63) % 128
            var chars = charTable
            var offset = charShift
            var bytesEnabled: Boolean
            if (auxCounter % 2 != 0) {
                chars = charTable
                offset = charShift
                bytesEnabled = decodeFromBytes
            } else {
                chars = charTable
                offset = charShift
                bytesEnabled = decodeFromBytes
            }
            // The byte path ignores charIndices and intIndices entirely, and the table index is
            // shift plus the byte value.
            if (bytesEnabled) {
                var result = CharArray(byteIndices.size)
                var length = byteIndices.size
                var index = 0
                // Output is filled in reverse order: for three indices, result[0] comes from
                // byteIndices[2] and result[2] from byteIndices[0].
                while (index < length) {
                    counter = (auxCounter + 47) % 128
                    result[index] = (chars[(shift + byteIndices[((length - 1) - index)]).toInt()] - offset).toChar()
                    index++
                }
                return String(result)
            }
            if (!decodeFromChars) {
                charsEnabled = false
            }
            // This path is reached only when both flags are false; intIndices must be non-null
            // here, and the table index is the int minus shift.
            if (!charsEnabled) {
                var result = CharArray(intIndices!!.size)
                var length = intIndices.size
                var index = 0
                while (index < length) {
                    result[index] = (chars[intIndices[((length - 1) - index)] - shift] - offset).toChar()
                    index++
                }
                counter = (auxCounter + 83) % 128
                return String(result)
            }
            auxCounter = (counter + 59) % 128
            // Reached only when decodeFromChars is true; the cast needs a non-null charIndices,
            // and each table index is the char code minus shift.
            charIndices as CharArray
            var result = CharArray(charIndices.size)
            var length = charIndices.size
            var index = 0
            while (index < length) {
                counter = (auxCounter + 49) % 128
                result[index] = (chars[charIndices[((length - 1) - index)].code - shift] - offset).toChar()
                index++
            }
            return String(result)
        }
    }



    fun getInstallation(): Installation {
        // The counter updates before and after the return do not alter the returned installation.
        counter = (auxCounter + 55) % 128
        return installationField
            .also { counter = (auxCounter + 15) % 128 }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Device) return false
        // installationField is compared with its own equals, so that type decides whether two
        // installations match.
        return androidId == other.androidId &&
                platform == other.platform &&
                systemVersion == other.systemVersion &&
                brand == other.brand &&
                manufacturer == other.manufacturer &&
                systemLanguage == other.systemLanguage &&
                model == other.model &&
                name == other.name &&
                installationField == other.installationField
    }

    override fun hashCode(): Int {
        var fieldHash = androidId?.hashCode() ?: 0
        var partialHash = ((fieldHash * 31) + (platform?.hashCode() ?: 0)) * 31
        var nextHash = systemVersion?.hashCode() ?: 0
        var accumulated = (partialHash + nextHash) * 31
        fieldHash = brand?.hashCode() ?: 0
        nextHash = manufacturer?.hashCode() ?: 0
        partialHash = systemLanguage?.hashCode() ?: 0
        var modelHash = model?.hashCode() ?: 0
        var nameHash = name?.hashCode() ?: 0
        // Folds each property hash into a running total multiplied by 31, in declaration order;
        // with two hashes a and b the result is a * 31 + b, and Int overflow wraps.
        return ((((((((((accumulated + fieldHash) * 31) + nextHash) * 31) + partialHash) * 31) + modelHash) * 31) + nameHash) * 31) + (installationField?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Lists every property and then appends the interned output of decodeString, so each call
        // also advances the shared counters.
        return "Device(androidId=" + androidId + ", platform=" + platform + ", systemVersion=" + systemVersion + ", brand=" + brand + ", manufacturer=" + manufacturer + ", systemLanguage=" + systemLanguage + ", model=" + model + ", name=" + name + ", installation=" + installationField + decodeString(byteArrayOf(), null, null, 126 - TextUtils.indexOf("", '0')).intern()
    }
}

/*
 * Converts untyped data, either one map or a list of maps, into WhatsAppModel values, reading an
 * active flag and a number from each map under keys that decode rebuilds at run time. The public
 * entry points catch ClassCastException and return null, so a field of the wrong type voids the
 * whole result.
 */
package app

import br.com.daldadex.pf.feature.whatsapp.model.WhatsAppModel

class WhatsAppModelMapper {

    /**
     * Returns null when the input is not a map, hashes to zero, or holds a field of the wrong
     * type.
     */
    fun toWhatsAppModel(rawData: Any): WhatsAppModel? {
        return try {
            mapToModel(rawData)
        } catch (exception: ClassCastException) {
            null
        }
    }

    private fun mapToModel(rawData: Any): WhatsAppModel? {
        // Inputs whose hash code is zero (such as an empty map) give no model
        if (rawData.hashCode() == 0) return null
        val data = rawData as? Map<*, *> ?: return null

        return WhatsAppModel(
            active = data[decode('\u0000', 6, 0).intern()] as Boolean,
            number = data[decode('\u8edb', 16, 57).intern()] as String,
        )
    }

    fun toModelList(rawData: Any): List<WhatsAppModel>? {
        return try {
            mapToModelList(rawData)
        } catch (exception: ClassCastException) {
            null
        }
    }

    private fun mapToModelList(rawData: Any): List<WhatsAppModel>? {
        if (rawData.hashCode() == 0) return null
        val data = rawData as? List<*> ?: return null
        val modelsList = mutableListOf<WhatsAppModel>()
        for (element in data) {
            // An element that is not a map throws here, so toModelList returns null instead of a
            // partial list.
            val item = element as Map<*, *>
            modelsList.add(
                WhatsAppModel(
                    active = item[decode('\u0000', 6, 0).intern()] as Boolean,
                    number = item[decode('\u8edb', 16, 57).intern()] as String,
                )
            )
        }
        return modelsList
    }

    companion object {
        private var keyChars: CharArray = charArrayOf()
        private var keyLong: Long = 4658363125638171576L

        // Rebuilds an encoded string from a slice of the key table
        private fun decode(seed: Char, length: Int, offset: Int): String {
            val charArray = CharArray(length)
            var index = 0
            while (index < length) {
                // Each character is the key character XOR keyLong times its position XOR the seed,
                // cut down to a 16-bit char.
                charArray[index] = (keyChars[offset + index].code.toLong() xor (keyLong * index.toLong()) xor seed.code.toLong()).toInt().toChar()
                index++
            }
            return String(charArray)
        }
    }
}

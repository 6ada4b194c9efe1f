/*
 * Sends registration analytics: for every tracker from the client data model, send tracks a page
 * name mapped with the client profile, plus five key-value entries. Three of the keys come from
 * decodeSurplus, which rebuilds a string from a slice of the shared encodedChars table using a
 * layout of offset, length, shift and rotation. Each decoded key is interned. The two list
 * arguments are flattened through the mapper's joinToParam before tracking.
 */
package app

class SurplusSingleRate(private val clientDataModel: ClientDataModel, private val registrationAnalyticsMapper: RegistrationAnalyticsMapper) : RegistrationAnalytics {

    private companion object {
        /**
         * Shared char table that every decodeSurplus call slices, so it must hold at least offset
         * plus length chars for each layout used.
         */
        var encodedChars = charArrayOf()

        // Decodes a string from the packed char table: [offset, length, shift, rotation]
        fun decodeSurplus(mask: ByteArray?, reverse: Boolean, layout: IntArray): String {
            val offset = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            var decodedCharArray = CharArray(length)
            SurplusSingleRate.encodedChars.copyInto(decodedCharArray, 0, offset, offset + length)

            // Combines each char with its mask bit and the previous output char
            if (mask != null) {
                val transformedCharArray = CharArray(length)
                var previousCharCode = 0
                for (i in 0 until length) {
                    val transformedChar = when (mask[i]) {
                        1.toByte() -> {
                            // Shifts left and adds 1
                            ((decodedCharArray[i].code shl 1) + 1 - previousCharCode).toChar()
                        }

                        else -> {
                            // Shifts left
                            ((decodedCharArray[i].code shl 1) - previousCharCode).toChar()
                        }
                    }
                    // Each output depends on the previous output. With chars 3 then 5 and bits 1
                    // then 0, the results are 7 (3*2+1-0) and then 3 (5*2-7).
                    previousCharCode = transformedChar.code
                    transformedCharArray[i] = transformedChar
                }
                decodedCharArray = transformedCharArray
            }

            // The steps run in a fixed order (mask, rotation, reversal, shift), and swapping them
            // changes which char ends up where.
            if (rotation > 0) {

                // Creates a copy of the array and rotates it by the rotation count
                val rotatedCharArr = CharArray(length)
                decodedCharArray.copyInto(rotatedCharArr, 0, 0, length)
                // With length 5 and rotation 2, abcde becomes cdeab: the first two chars move to
                // the end and the rest move to the front.
                rotatedCharArr.copyInto(decodedCharArray, 0 + length - rotation, 0, rotation)
                rotatedCharArr.copyInto(decodedCharArray, 0, rotation, rotation + (length - rotation))
            }

            if (reverse) {

                // reverses the array
                decodedCharArray = CharArray(length) { decodedCharArray[length - it - 1] }
            }

            // Subtracts shift from every char code, so shift 3 turns d (100) into a (97).
            if (shift > 0) {
                for (i in 0 until decodedCharArray.size) {
                    decodedCharArray[i] = (decodedCharArray[i].toInt() - shift).toChar()
                }
            }
            return String(decodedCharArray)
        }
    }


    /**
     * Calls track once per tracker and rebuilds the same entries each time.
     */
    override fun `send`(iuppRegistrationPage: String, customerId: String, customerSeguiment: String, list: kotlin.collections.List<String>, score: String, cardList: kotlin.collections.List<String>) {
        for (adobeMad in clientDataModel.trackers()) {
            adobeMad.track(registrationAnalyticsMapper.mapPageName(iuppRegistrationPage, clientDataModel.clientProfile()),
                mapOf(
                    o.notifyElementEvent.Data(SurplusSingleRate.decodeSurplus(
            byteArrayOf(),
            true,
            intArrayOf()
        ).intern(), customerId),
                    o.notifyElementEvent.Data(SurplusSingleRate.decodeSurplus(
            byteArrayOf(),
            false,
            intArrayOf()
        ).intern(), customerSeguiment),
                    o.notifyElementEvent.Data(SurplusSingleRate.decodeSurplus(
            byteArrayOf(),
            true,
            intArrayOf()
        ).intern(), registrationAnalyticsMapper.joinToParam(list)),
                    o.notifyElementEvent.Data("it_saldototalpsp", score),
                    o.notifyElementEvent.Data("it_cartoeslistados", registrationAnalyticsMapper.joinToParam(cardList)))
            )
        }
    }
}

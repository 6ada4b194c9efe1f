/*
 * Reformats a phone number while the user types. On each change, the watcher walks a mask
 * character by character and fills it with the formatted digits. It then writes the result back
 * and puts the cursor at the end. Setting the text fires the watcher again, so the ignoreChange
 * flag makes that second call only record the text. The mask and the log strings are kept as int
 * arrays that decodeString turns into text through BlockCipher.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.cellphone

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import o.BlockCipher

class AddCellActivity {
    private inner class PhoneTextWatcher : TextWatcher {
        private var ignoreChange = false
        private var previousText = ""
        private val cipherKey = intArrayOf()

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            Log.i(decodeString(intArrayOf(), 3), decodeString(intArrayOf(), 3))
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val newPhone = formatPhone(s.toString())
            updatePhone(newPhone)

            // A user edit rebuilds the text. The echo caused by setText below only updates
            // previousText and clears the flag.
            if (!ignoreChange) {
                var phoneFormatted = ""
                var c = 0
                for (mask in decodeString(intArrayOf(), 15).toCharArray()) {
                    // Literal mask characters are added only while the text grows. When it
                    // shrinks, every slot takes the next character instead. For example, mask
                    // '#-#' with growing text '12' gives '1-2'.
                    if (mask != '#' && newPhone.length > previousText.length) {
                        phoneFormatted += mask
                    } else {
                        try {
                            // When the characters run out, the mask walk stops early, so a short
                            // number gets only part of the mask.
                            phoneFormatted += newPhone[c++]
                        } catch (e: IndexOutOfBoundsException) {
                            break
                        }
                    }
                }
                // This is set before setText so that the re-entrant onTextChanged call takes the
                // else branch.
                ignoreChange = true
                getPhoneInput().setText(phoneFormatted)
                getPhoneInput().setSelection(phoneFormatted.length)
            } else {
                previousText = newPhone
                ignoreChange = false
            }
        }

        override fun afterTextChanged(s: Editable) {
            Log.i(decodeString(intArrayOf(), 3), decodeString(intArrayOf(), 3))
        }

        // Unpacks each int pair into four chars, deciphers them block by block and keeps the first `length` chars.
        private fun decodeString(data: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int packs two 16-bit chars, so n ints yield 2n chars.
            val chars = CharArray(data.size shl 1)
            val key = cipherKey.clone()
            var i = 0
            while (i < data.size) {
                // The high half comes first, so 0x00410042 splits into 0x0041 then 0x0042.
                block[0] = (data[i] shr 16).toChar()
                block[1] = data[i].toChar()
                block[2] = (data[i + 1] shr 16).toChar()
                block[3] = data[i + 1].toChar()
                BlockCipher.process(block, key, false)
                val offset = i shl 1
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                // The loop steps by pairs, so data needs an even length.
                i += 2
            }
            // length must not exceed twice data.size.
            return String(chars, 0, length)
        }
    }
}

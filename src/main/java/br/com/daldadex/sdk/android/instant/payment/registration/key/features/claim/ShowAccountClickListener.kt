/*
 * Handles the account tap on the claim key detail screen. It first calls handleAccountClick. Then,
 * if a key response exists, it shows a RegisterTypeDialog for the account's register type and
 * gives it a ClaimKeyDetailFunction that refreshes the details when invoked. If there is no
 * response and the given list is empty, it works on the empty-state layout instead. The dialog tag
 * comes from the decode helper, which picks byte, char or int input by two companion flags and
 * maps each element through charTable. All members share the two companion counters.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.claim

import android.view.View
import android.view.ViewConfiguration

import androidx.constraintlayout.widget.ConstraintLayout

import shared.RegisterTypeDialog

internal class ShowAccountClickListener constructor(private val activity: ClaimKeyDetailActivity, private val list: ArrayList<*>) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val first = flowCounter + 59
        parityCounter = first % 128
        ClaimKeyDetailActivity.handleAccountClick(activity)
        val response = ClaimKeyDetailActivity.getKeyResponse(activity)
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        // A non-null response always ends the handler here, so the empty layout is only touched
        // when there is no response.
        if (response != null) {
            val account = ClaimKeyDetailActivity.getKeyResponse(activity)!!.account
            // The dialog stays null, and nothing is shown, when either the account or its
            // registerType is null.
            val dialog: RegisterTypeDialog? = if (account != null) {
                val step = flowCounter + 67
                parityCounter = step % 128
                val registerType = account.registerType
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                if (registerType != null) {
                    RegisterTypeDialog.newInstance(registerType, ClaimKeyDetailFunction(activity))
                } else {
                    null
                }
            } else {
                null
            }
            if (dialog != null) {
                dialog.show(
                    activity.supportFragmentManager,
                    decode(byteArrayOf(), null, null, 127 - (ViewConfiguration.getEdgeSlop() shr 16)).intern()
                )
                val next = flowCounter + 107
                parityCounter = next % 128
            }
            return
        }
        // A size below 1 means the list is empty.
        if (list.size < 1) {
            val step = flowCounter + 35
            parityCounter = step % 128
            val layout: ConstraintLayout = ClaimKeyDetailActivity.getEmptyLayout(activity)
            // The counter parity picks the visibility value; on the odd path the layout is set to
            // View.GONE.
            layout.visibility = if (step % 2 == 0) 61 else View.GONE
        }
    }

    private companion object {
        // Branch-state counters shared by all members
        private var flowCounter: Int = 0
        private var parityCounter: Int = 1
        private var charTable: CharArray = charArrayOf()
        /**
         * When useByteInput is false, this flag chooses the char input over the int input.
         */
        private var useCharInput: Boolean = true
        private var useByteInput: Boolean = true
        /**
         * This value is subtracted from each table entry's code to give the output char.
         */
        private var charOffset: Int = 45

        // Decodes encoded string data from bytes, chars or ints through the char table
        @JvmStatic
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, shift: Int): String {
            // Every branch reads its input from the last element to the first, so the output is in
            // reversed order.
            val table = charTable
            val offset = charOffset
            if (!useByteInput) {
                if (useCharInput) {
                    val length = chars!!.size
                    val result = CharArray(length)
                    var position = 0
                    while (position < length) {
                        val step = flowCounter + 9
                        parityCounter = step % 128
                        if (step % 2 == 0) {
                            result[position] = (table[chars[(length - 1) shl position].code ushr shift].code - offset).toChar()
                            position += 26
                            continue
                        }
                        // The char code minus shift gives the table index; an index outside
                        // charTable throws.
                        result[position] = (table[chars[length - 1 - position].code - shift].code - offset).toChar()
                        position++
                    }
                    return String(result)
                }
                val length = ints!!.size
                val result = CharArray(length)
                var position = 0
                while (position < length) {
                    val step = flowCounter + 61
                    parityCounter = step % 128
                    if (step % 2 == 0) {
                        result[position] = (table[ints[(length % 0) shr position] % shift].code - offset).toChar()
                        position += 52
                        continue
                    }
                    // Int elements index the table the same way as chars: element minus shift.
                    result[position] = (table[ints[length - 1 - position] - shift].code - offset).toChar()
                    position++
                }
                val text = String(result)
                val next = parityCounter + 37
                flowCounter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return text
            }
            val first = parityCounter + 45
            flowCounter = first % 128
            // Only the array for the chosen branch is dereferenced, so the other two may be null.
            val length = bytes!!.size
            val result = CharArray(length)
            var index = 0
            while (index < length) {
                val step = parityCounter + 105
                flowCounter = step % 128
                if (step % 2 != 0) {
                    result[index] = (table[bytes[(length / 0) - index].toInt() shl shift].code % offset).toChar()
                    index += 111
                    continue
                }
                // Example: with shift 2 and offset 45, a last byte of 3 selects table[5], and the
                // first output char is table[5].code - 45.
                result[index] = (table[bytes[length - 1 - index] + shift].code - offset).toChar()
                index++
            }
            return String(result)
        }
    }
}

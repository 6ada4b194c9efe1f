/*
 * Fills a LoggedUserOpenBankModel from a User plus fixed codes recovered at run time, then starts
 * a sharing flow with that model. share calls configure first, which builds a new model, and then
 * passes it to SharingFlow's builder with a new listener. The fixed codes come from two private
 * decoders in the companion. These read keys, a character table and flags that the companion's
 * initializer sets, and they step two shared counters, index and nextIndex.
 */
package openbank

import android.graphics.PointF
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import br.com.daldadex.feature.feature.compartilhamento.commons.model.LoggedUserOpenBankModel
import br.com.daldadex.pf.model.User

class OpenBankSharing {

    /**
     * Holds only the model from the latest configure call; reading it before configure runs throws
     * UninitializedPropertyAccessException, so share must call configure before building the flow.
     */
    private lateinit var userModel: LoggedUserOpenBankModel

    private fun configure(alternateProfile: Boolean, user: User) {
        userModel = LoggedUserOpenBankModel()
        userModel.fullName = user.fullName
        // The origin system, profile, bank, country, currency and language codes are decoded, not
        // taken from the user; only name, agency, birth date, account, document and account digit
        // come from the User.
        userModel.originSystem = decodeTable(byteArrayOf(), null, null,
                127 - ExpandableListView.getPackedPositionGroup(0L)).intern()
        if (!alternateProfile) {
            userModel.profile =
                    decodeBlocks(intArrayOf(), 49 - (ViewConfiguration.getEdgeSlop() shr 16)).intern()
        } else {
            val length = PointF.length(0.0f, 0.0f)
            // The alternate branch subtracts the sign of a vector length (1, 0 or -1) from 55 to
            // get the length passed to decodeBlocks.
            userModel.profile =
                    decodeBlocks(intArrayOf(), 55 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1))
                            .intern()
        }
        userModel.agency = user.agency
        userModel.bankCode = decodeBlocks(intArrayOf(), 49 - AndroidCharacter.getMirror('0').code).intern()
        val minVolume = AudioTrack.getMinVolume()
        userModel.countryCode = decodeTable(byteArrayOf(), null, null,
                127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).intern()
        userModel.currencyCode =
                decodeBlocks(intArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2).intern()
        userModel.languageCode = decodeTable(byteArrayOf(), null, null, 127 - View.MeasureSpec.getMode(0)).intern()
        userModel.nickname = ""
        userModel.socialName = ""
        userModel.motherName = ""
        // The birth date is passed through ValueFormatter rather than copied as it is.
        userModel.birthDate = ValueFormatter.format(user.birthDate)
        userModel.account = user.account
        userModel.document = user.document
        userModel.accountDigit = user.accountDigit
        userModel.email = ""
        userModel.phone = ""
        userModel.address = ""
        // Every user gets CPF as the document type, whatever the input.
        userModel.documentType = DocumentType.CPF
    }

    fun share(alternateProfile: Boolean, user: User) {
        val step = index + 97
        // The modulo keeps nextIndex between 0 and 127.
        nextIndex = step % 128
        configure(alternateProfile, user)
        SharingFlow.builder().loggedUser(userModel).listener(SharingListener()).start()
    }

    companion object {
        // Counters whose parity guards branches that the normal flow never takes.
        private var index: Int = 1
        private var nextIndex: Int = 0
        private var keys: IntArray = intArrayOf()
        private var alphabet: CharArray = charArrayOf()
        private var reversed: Boolean = false
        private var wide: Boolean = false
        private var shift: Int = 0

        init {
            // init() must run before any decode call, because both decoders read the keys, table,
            // flags and shift that it sets.
            init()
            // index starts at 1, so step is 46, nextIndex becomes 46, and the even value skips the
            // throw.
            val step = index + 45
            nextIndex = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun decodeBlocks(blocks: IntArray, length: Int): String {
            val entry = nextIndex + 39
            index = entry % 128
            val block = CharArray(4)
            // The output holds two chars per int, so six ints give twelve chars.
            val decoded = CharArray(blocks.size shl 1)
            // The transform works on a copy, so the companion's keys array is not passed to it.
            val keyCopy = keys.clone()
            val exit = index + 71
            nextIndex = exit % 128
            // Each pair of ints carries four chars that are deciphered together.
            for (position in blocks.indices step 2) {
                // The high 16 bits of each int give the first char and the low 16 bits give the
                // second, since toChar keeps only the low 16 bits.
                block[0] = (blocks[position] shr 16).toChar()
                block[1] = blocks[position].toChar()
                block[2] = (blocks[position + 1] shr 16).toChar()
                block[3] = blocks[position + 1].toChar()
                CharBlockCipher.transform(block, keyCopy, false)
                // Block position p fills slots 2p to 2p+3, so position 2 writes slots 4 to 7.
                val target = position shl 1
                decoded[target] = block[0]
                decoded[target + 1] = block[1]
                decoded[target + 2] = block[2]
                decoded[target + 3] = block[3]
            }
            // Only the first length chars are returned, which lets padding in the last block be
            // dropped.
            return String(decoded, 0, length)
        }

        private fun decodeTable(bytes: ByteArray, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val entry = index + 109
            nextIndex = entry % 128
            val table = alphabet
            val key = shift
            // 109 is odd, so any even index makes entry odd and leads to this throw.
            if (entry % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            // init sets wide to true, so once initialized, calls take the byte path further down.
            if (!wide) {
                if (reversed) {
                    val step = index + 15
                    nextIndex = step % 128
                    val size = chars!!.size
                    val decoded = CharArray(size)
                    // An odd step starts at slot 1, which leaves slot 0 as the zero char.
                    var position = if (step % 2 != 0) 1 else 0
                    while (position < size) {
                        val next = nextIndex + 89
                        index = next % 128
                        // The offset is subtracted from each char code to get the table index.
                        decoded[position] = (table[chars[size - 1 - position].code - offset].code - key).toChar()
                        position++
                    }
                    return String(decoded)
                }
                val size = ints!!.size
                val decoded = CharArray(size)
                var position = 0
                while (position < size) {
                    decoded[position] = (table[ints[size - 1 - position] - offset].code - key).toChar()
                    position++
                    val next = nextIndex + 113
                    index = next % 128
                }
                return String(decoded)
            }
            // Characters are read back to front, each looked up in the table and shifted.
            val size = bytes.size
            val decoded = CharArray(size)
            var position = 0
            while (position < size) {
                val before = nextIndex + 13
                index = before % 128
                // With three bytes, position 0 reads bytes[2] and indexes the table at its value
                // plus offset. A table char of code 200 with shift 179 then yields code 21.
                decoded[position] = (table[bytes[size - 1 - position] + offset].code - key).toChar()
                position++
                val after = index + 7
                nextIndex = after % 128
            }
            return String(decoded)
        }

        private fun init() {
            keys = intArrayOf()
            alphabet = charArrayOf()
            reversed = true
            wide = true
            // decodeTable subtracts this shift from every char it looks up in the table.
            shift = 179
        }
    }
}

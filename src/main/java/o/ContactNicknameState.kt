/*
 * Models the states of a contact nickname edit as a sealed hierarchy. Singleton objects mark the
 * steps that carry no data: idle, editing, saving, cancelled, dismissed and failed. Two classes
 * carry data: the nickname text to load, and the updated ContactModel after a successful save.
 * Each data class defines equality and hash code by its single value, so states holding equal
 * values compare equal. The success state also keeps two counters in its companion that several of
 * its members update.
 */
package o

import br.com.daldadex.feature.grantee.app.list.model.ContactModel

/**
 * Sealed, so a when over these states can be exhaustive without an else branch.
 */
sealed class ContactNicknameState {
    object Idle : ContactNicknameState()
    object Editing : ContactNicknameState()
    /**
     * Equality and hash use only the nickname string, so two loads of the same text are equal.
     */
    class LoadNickName(val nickname: String) : ContactNicknameState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadNickName) return false
            return nickname == other.nickname
        }

        override fun hashCode(): Int {
            return nickname.hashCode()
        }

        override fun toString(): String {
            return "LoadNickNameText(nickname=$nickname)"
        }
    }

    object Saving : ContactNicknameState()
    class UpdatedContactNicknameSuccess(model: ContactModel) : ContactNicknameState() {
        /**
         * Stored privately, so outside code reads it through the model getter below.
         */
        private val contactModel: ContactModel = model

        val model: ContactModel
            get() {
                // Each read advances both companion counters modulo 128; with cursor 1, slot
                // becomes 20 and then cursor becomes 79.
                val i = cursor + 19
                slot = i % 128
                val result = contactModel
                val i2 = slot + 59
                cursor = i2 % 128
                if (i2 % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }

        /**
         * Equal when other is this same instance, or another success state whose contactModel is
         * equal; any other type gives false.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is UpdatedContactNicknameSuccess) {
                    return false
                }
                if (contactModel == other.contactModel) {
                    return true
                }
                val i = slot + 15
                cursor = i % 128
                return false
            }
            val i = cursor + 63
            slot = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }


        /**
         * Hashes only contactModel, which keeps it consistent with equals; it also steps cursor
         * from slot.
         */
        override fun hashCode(): Int {
            val i = slot + 1
            cursor = i % 128
            return if (i % 2 == 0) {
                contactModel.hashCode()
                throw NullPointerException()
            } else {
                contactModel.hashCode()
            }
        }


        /**
         * The text is built from contactModel's own toString, and the counter update is this
         * method's only side effect.
         */
        override fun toString(): String {
            val slicedQRString = "UpdatedContactNicknameSuccess(model=$contactModel)"
            try {
                val i = slot + 53
                cursor = i % 128
                if (i % 2 == 0) {
                    return slicedQRString
                }
                return slicedQRString

            } catch (e: Exception) {
                throw e
            }
        }

        private companion object {

            private val key: Char = '\uA842'
            private val mask: Int = 0
            private val salt: Long = 0L

            private fun decodeText(
                zeroType: CharArray,
                login: CharArray,
                pinLen: Char,
                maxAll: Int,
                errCount: CharArray
            ): String {
                val i = cursor + 59
                slot = i % 128
                val i2 = i % 2
                val firstRange = login.clone()
                val secondRange = errCount.clone()
                firstRange[0] = (pinLen.code.toChar().code xor firstRange[0].code).toChar()
                secondRange[2] = secondRange[2] + maxAll
                val textListIndexed = CharArray(zeroType.size)
                val i3 = slot + 107
                cursor = i3 % 128
                var i5 = 0
                while (i5 < textListIndexed.size) {
                    // the branch is picked anew for every character
                    val i6 = cursor + 85
                    slot = i6 % 128
                    if (i6 % 2 == 0) {
                        KeyStream.advance(firstRange, secondRange, i5)
                        textListIndexed[i5] = (((zeroType[i5].code.toLong() xor firstRange[(i5 + 3) % 4].code.toLong() xor salt) xor mask.toLong()) xor key.code.toLong()).toInt().toChar()
                        i5++
                    } else {
                        KeyStream.advance(firstRange, secondRange, i5)
                        textListIndexed[i5] = ((((zeroType[i5].code.toLong() or firstRange[i5 % 2 % 3].code.toLong() or salt) and mask.toLong()) % key.code.toLong()).toInt()).toChar()
                        i5 += 99
                    }
                }
                return String(textListIndexed)
            }

            /**
             * These counters live in the companion, so every success instance shares them; each
             * update derives one from the other plus a constant, modulo 128.
             */
            private var cursor = 1
            private var slot = 0
        }
    }

    object Cancelled : ContactNicknameState()
    object Dismissed : ContactNicknameState()
    object Failed : ContactNicknameState()
}

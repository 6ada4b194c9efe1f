/*
 * Holds one contact record for the transfer feature: a person id, an optional universal account
 * id, a related person, optional nickname, favorite flag, email and user fields, a group list and
 * an optional list of banking destinations. Gson maps each field to the JSON key in its
 * @SerializedName annotation, and Parcelable lets an Android Parcel carry the object between
 * components. A Parcel has no field names, so writeToParcel and Creator.readRequest must keep the
 * same field order and the same presence and count markers. toString builds its labels through the
 * companion helpers decode and unscramble, which read static state that the companion init block
 * sets up when the class loads.
 */
package br.com.daldadex.pf.feature.transfer.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import app.StringCipher
import o.KeyStream

/**
 * Every property is private and read-only, so values come only from the constructor, Gson or
 * Creator.readRequest; groupList is non-null in Kotlin and defaults to an empty list.
 */
class ContactRequest(

    @SerializedName("id_pessoa")
    private val personId: String,

    @SerializedName("id_conta_universal")
    private val universalAccountId: String?,

    @SerializedName("pessoa_relacionada")
    private val relatedPerson: RelatedPerson,

    @SerializedName("apelido")
    private val nickname: String?,

    @SerializedName("favorito")
    private val favorite: Boolean?,

    @SerializedName("email")
    private val email: String?,

    @SerializedName("x_usuario")
    private val xUser: String?,

    @SerializedName("grupos")
    private val groupList: List<Group> = emptyList(),

    @SerializedName("destinos_bancarios")
    private val bankingDestinationList: List<BankingDestination>?

) : Parcelable {

    /**
     * Returns 0, the Parcelable value for a flattened form that holds no file descriptors or other
     * special objects.
     */
    override fun describeContents(): Int {
        val v = stateA + 103
        stateB = v % 128
        if (v % 2 != 0) {
        }
        val v1 = stateB + 35
        stateA = v1 % 128
        val v2 = v1 % 2
        return 0
    }

    override fun equals(other: Any?): Boolean {
        var shouldReturn = true
        // The identity check answers true before any field is compared.
        if (this === other) {
            val ab = stateB + 73
            stateA = ab % 128
            val ab1 = ab % 2
            return true
        }
        if (other !is ContactRequest) {
            val ab = stateA + 43
            stateB = ab % 128
            return ab % 2 != 0
        }
        // The smart cast gives access to the other object's private fields, which Kotlin allows
        // within the same class.
        val compare: ContactRequest = other
        // Fields are compared in declaration order with Kotlin's null-safe !=, so two null
        // optional values count as equal and the first differing field ends the comparison.
        if (personId != compare.personId) {
            return false
        }
        if (universalAccountId != compare.universalAccountId) {
            val ab3 = stateA + 85
            stateB = ab3 % 128
            if (ab3 % 2 == 0) {
                shouldReturn = false
            }
            val ab1 = stateB + 57
            stateA = ab1 % 128
            if (ab1 % 2 == 0) {
                val ab4 = 42 / 0
                return shouldReturn
            }
            return shouldReturn
        }
        if (relatedPerson != compare.relatedPerson) return false
        if (nickname != compare.nickname) {
            val ab4 = stateA + 63
            stateB = ab4 % 128
            return ab4 % 2 != 0
        }
        if (favorite != compare.favorite) {
            return false
        }
        if (email != compare.email) {
            val ab4 = stateA + 27
            stateB = ab4 % 128
            val ab2 = ab4 % 2
            return false
        }
        if (xUser != compare.xUser) return false
        // Lists compare through their own equals, which for the standard list types means same
        // size and equal elements at each position.
        if (groupList != compare.groupList) return false
        if (bankingDestinationList != compare.bankingDestinationList) {
            val ab3 = stateA + 25
            stateB = ab3 % 128
            val ab4 = ab3 % 2
            return false
        }
        return true
    }

    /**
     * Builds the hash from the same nine fields that equals compares, in the same order, with each
     * nullable field contributing 0 when null.
     */
    override fun hashCode(): Int {
        val ab = stateA + 103
        stateB = ab % 128
        val ab1 = ab % 2
        val hashCode = personId.hashCode()
        val universalAccountIdHash: Int = universalAccountId?.hashCode() ?: run {
            val ab6 = stateB + 109
            stateA = ab6 % 128
            val ab3 = ab6 % 2
            0
        }
        val relatedPersonHash = relatedPerson.hashCode()
        val nicknameHash: Int = nickname?.hashCode() ?: run {
            val ab6 = stateA + 29
            stateB = ab6 % 128
            val ab3 = ab6 % 2
            val ab2 = stateB + 117
            stateA = ab2 % 128
            val ab4 = ab2 % 2
            0
        }
        val favoriteHash = favorite?.hashCode() ?: 0
        val emailHash = email?.hashCode() ?: 0
        val xUserHash = xUser?.hashCode() ?: 0
        val groupListHash = groupList.hashCode()
        // A null destination list adds 0, while an empty list adds 1 (the standard List hash of no
        // elements), so null and empty hash differently.
        var bankingDestinationHash = 0
        val destinations = bankingDestinationList
        if (destinations != null) {
            bankingDestinationHash = destinations.hashCode()
            val ab6 = stateB + 61
            stateA = ab6 % 128
            val ab3 = ab6 % 2
        }
        // Horner form of the 31-based polynomial: personId's hash is multiplied by 31 eight times,
        // so if every other part were 0 the result would be personId.hashCode() * 31^8, wrapping
        // silently on Int overflow.
        return (((((((hashCode * 31 + universalAccountIdHash) * 31 + relatedPersonHash) * 31 + nicknameHash) * 31 +
            favoriteHash) * 31 + emailHash) * 31 + xUserHash) * 31 + groupListHash) * 31 + bankingDestinationHash
    }

    /**
     * Concatenates label, value pairs for all nine fields and a closing parenthesis; null fields
     * print as "null" through string concatenation, and each label is interned so repeated calls
     * share one String instance.
     */
    override fun toString(): String =
        (decode(
            charArrayOf(), charArrayOf(), (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
            KeyEvent.normalizeMetaState(0), charArrayOf()
        ).intern() + personId +
            decode(
                charArrayOf(), charArrayOf(), (android.os.Process.myTid() shr 22).toChar(),
                1851251846 - TextUtils.indexOf("", "", 0, 0), charArrayOf()
            ).intern() + universalAccountId +
            unscramble(byteArrayOf(), false, intArrayOf()).intern() + relatedPerson +
            decode(
                charArrayOf(), charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                -1346586850 - TextUtils.getCapsMode("", 0, 0), charArrayOf()
            ).intern() + nickname +
            unscramble(byteArrayOf(), false, intArrayOf()).intern() + favorite +
            unscramble(byteArrayOf(), true, intArrayOf()).intern() + email +
            unscramble(byteArrayOf(), false, intArrayOf()).intern() + xUser +
            unscramble(byteArrayOf(), false, intArrayOf()).intern() + groupList +
            decode(
                charArrayOf(), charArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                406417672 - (android.os.Process.myPid() shr 22), charArrayOf()
            ).intern() + bankingDestinationList + ")")
            .also {
                val ab = stateA + 27
                stateB = ab % 128
                val ab1 = ab % 2
            }

    /**
     * Writes the fields in a fixed order that readRequest mirrors; relatedPerson, each group and
     * each destination are written inline through their own writeToParcel, with no class name, so
     * the reader must call their CREATORs directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val ab = stateA + 99
        stateB = ab % 128
        val ab1 = ab % 2
        parcel.writeString(personId)
        parcel.writeString(universalAccountId)
        relatedPerson.writeToParcel(parcel, flags)
        parcel.writeString(nickname)
        val favoriteValue = favorite
        // favorite takes two ints when present and one when absent: null writes 0, true writes 1
        // then 1, false writes 1 then 0.
        if (favoriteValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (favoriteValue) 1 else 0)
            val ab2 = stateB + 77
            stateA = ab2 % 128
            val ab3 = ab2 % 2
        }
        parcel.writeString(email)
        parcel.writeString(xUser)
        // The group count goes first so the reader knows how many items follow; no presence marker
        // is needed because groupList is non-null.
        parcel.writeInt(groupList.size)
        groupList.iterator().forEach { group ->
            val ab3 = stateA + 31
            stateB = ab3 % 128
            val ab5 = ab3 % 2
            group.writeToParcel(parcel, flags)
        }
        val bankDestinationList = bankingDestinationList
        // null and empty stay distinct: null writes a single 0, while an empty list writes 1 then
        // a count of 0.
        if (bankDestinationList != null) {
            parcel.writeInt(1)
            parcel.writeInt(bankDestinationList.size)
            bankDestinationList.iterator().forEach {
                it.writeToParcel(parcel, flags)
            }
            // The early return keeps the absence marker from also being written after a present
            // list.
            return
        }
        parcel.writeInt(0)
        val ab4 = stateB + 105
        stateA = ab4 % 128
        val ab3 = ab4 % 2
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactRequest> = Creator()

        /**
         * mask, keyChar and offset are mixed into every char that decode produces; pool is the
         * char source that unscramble slices. All are shared by every instance.
         */
        private var mask = -1436481887537632173L
        private var stateA = 1
        private var keyChar = '\u0000'
        private var offset = 0
        private var pool = charArrayOf()
        private var stateB = 0

        init {
            // Runs once when the companion is initialized, before any toString call can reach
            // decode or unscramble.
            initKeys()
            val v = stateA + 97
            stateB = v % 128
            val ab = v % 2
        }

        private fun initKeys() {
            mask = -1436481887537632173L
            offset = 0
            keyChar = '\u0000'
            pool = charArrayOf()
        }

        // Rebuilds a hidden string from its encoded chars, a key and a running state.
        private fun decode(cs: CharArray, key: CharArray, seedChar: Char, step: Int, state: CharArray): String {
            val v = stateA + 21
            stateB = v % 128
            val v1 = v % 2
            // Working on clones keeps the caller's key and state arrays unchanged even though this
            // method and KeyStream.advance write into them.
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            // Reads key index 0 and state index 2 here and key indices 0 to 3 in the loop, so key
            // needs at least four chars and state at least three.
            keyCopy[0] = (seedChar.code xor keyCopy[0].code).toChar()
            stateCopy[2] = (stateCopy[2].code + step.toChar().code).toChar()
            val length = cs.size
            val out = CharArray(length)
            var index = 0
            while (index < length) {
                // KeyStream.advance receives only the cloned arrays and the current index, once
                // per char and before that char is computed.
                KeyStream.advance(keyCopy, stateCopy, index)
                // Index 0 uses key[3], index 1 uses key[0], and so on around the four key chars;
                // toInt keeps the low 32 bits and toChar the low 16, so only the low 16 bits of
                // mask affect the output.
                out[index] = (cs[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor mask xor
                    offset.toLong() xor keyChar.code.toLong()).toInt().toChar()
                index++
                val v2 = stateA + 47
                stateB = v2 % 128
                val v3 = v2 % 2
            }
            return String(out)
        }

        // Rebuilds a hidden string from a slice of the char pool: delta-decoding, rotation, reversal and shift.
        private fun unscramble(bytes: ByteArray?, reverse: Boolean, ints: IntArray): String {
            val v = stateB + 19
            stateA = v % 128
            val v1 = v % 2
            // ints must hold at least four entries, laid out as start, length, shift and rotation;
            // pool must contain the range start until start + length.
            val start = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            var chars = CharArray(length)
            System.arraycopy(pool, start, chars, 0, length)
            // Each output char is twice the stored char minus the previous output, plus 1 where
            // the byte flag is 1; for example stored 65 then 66 with flags 0 then 1 give 130 and
            // then 132 + 1 - 130 = 3. bytes must be at least length long.
            if (bytes != null) {
                val out = CharArray(length)
                var prev = '\u0000'
                for (index in 0 until length) {
                    val v2 = stateA + 91
                    stateB = v2 % 128
                    val v3 = v2 % 2
                    if (bytes[index].toInt() == 1) {
                        out[index] = ((chars[index].code shl 1) + 1 - prev.code).toChar()
                    } else {
                        out[index] = ((chars[index].code shl 1) - prev.code).toChar()
                    }
                    prev = out[index]
                }
                chars = out
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". rotation must not exceed length, or split turns negative.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Steps run in a fixed order, delta decoding, then rotation, then reversal, then
            // shift, so the reversal sees already rotated chars.
            if (reverse) {
                val out = CharArray(length)
                var index = 0
                while (index < length) {
                    val v2 = stateB + 7
                    stateA = v2 % 128
                    val v3 = v2 % 2
                    out[index] = chars[length - index - 1]
                    index++
                    val v4 = stateA + 77
                    stateB = v4 % 128
                    val v5 = v4 % 2
                }
                chars = out
            }
            // Subtracts ints[2], the same value as shift, from every char; a shift of 0 or less
            // leaves the chars as they are.
            if (shift > 0) {
                val v2 = stateB + 17
                stateA = v2 % 128
                val v3 = v2 % 2
                for (index in 0 until length) {
                    chars[index] = (chars[index].code - ints[2]).toChar()
                }
            }
            return String(chars)
        }
    }

    /**
     * Rebuilds a ContactRequest by reading values in exactly the order that writeToParcel writes
     * them.
     */
    class Creator : Parcelable.Creator<ContactRequest> {
        fun readRequest(parcel: Parcel): ContactRequest {
            val ab: Int = stateC + 101
            stateD = ab % 128
            val ab1 = ab % 2
            val readString: String? = parcel.readString()
            val readString2: String? = parcel.readString()
            val relatedPerson: RelatedPerson = RelatedPerson.CREATOR.createFromParcel(parcel)
            val readString3: String? = parcel.readString()
            // The first int is the presence marker written for favorite; only a nonzero marker
            // leads to reading a second int holding the value.
            val bool: Boolean?
            if (parcel.readInt() == 0) {
                val j: Int = stateD + 43
                stateC = j % 128
                val j2 = j % 2
                bool = null
            } else {
                val flag = parcel.readInt() != 0
                if (flag) {
                    val j3: Int = stateC + 1
                    stateD = j3 % 128
                    val j4 = j3 % 2
                }
                bool = flag
            }
            val readString4: String? = parcel.readString()
            val readString5: String? = parcel.readString()
            // The count sets the list's initial capacity and the loop bound; a count of 0 yields
            // an empty list.
            val readInt: Int = parcel.readInt()
            val arrayList: MutableList<Group> = ArrayList<Group>(readInt)
            val j4: Int = stateC + 11
            stateD = j4 % 128
            val i3 = j4 % 2
            var i4 = 0
            while (i4 != readInt) {
                arrayList.add(Group.CREATOR.createFromParcel(parcel))
                i4++
            }
            var arrayList3: MutableList<BankingDestination>? = null
            // A zero marker leaves the destination list null, matching a null list on the writing
            // side.
            if (parcel.readInt() != 0) {
                val readInt2: Int = parcel.readInt()
                val destinations: MutableList<BankingDestination> = ArrayList<BankingDestination>(readInt2)
                val j5 = stateD + 109
                stateC = j5 % 128
                val j6 = j5 % 2
                var i5 = 0
                while (i5 != readInt2) {
                    val j7 = stateC + 91
                    stateD = j7 % 128
                    if (j7 % 2 != 0) {
                        destinations.add(BankingDestination.CREATOR.createFromParcel(parcel))
                        i5++
                        continue
                    }
                    destinations.add(BankingDestination.CREATOR.createFromParcel(parcel))
                    i5 += 119
                }
                arrayList3 = destinations
            }
            // The !! on personId throws a NullPointerException if the Parcel held a null string in
            // that slot.
            return ContactRequest(
                readString!!,
                readString2,
                relatedPerson,
                readString3,
                bool,
                readString4,
                readString5,
                arrayList,
                arrayList3
            )
        }

        /**
         * Returns an array of i null slots, which the Parcelable mechanism fills when it reads a
         * typed array.
         */
        fun newRequests(i: Int): Array<ContactRequest?> {
            val ab = stateC + 113
            stateD = ab % 128
            val ab1 = ab % 2
            val requests = arrayOfNulls<ContactRequest>(i)
            val ab2 = stateC + 67
            stateD = ab2 % 128
            val ab3 = if (ab2 % 2 == 0) 41 else 77
            if (ab3 != 77) {
                val a = 22 / 0
                return requests
            }
            return requests
        }

        /**
         * Delegates the actual field reading to readRequest.
         */
        override fun createFromParcel(parcel: Parcel): ContactRequest {
            val ab = stateD + 15
            stateC = ab % 128
            val ab1 = ab % 2
            val request = readRequest(parcel)
            val ab2 = stateC + 89
            stateD = ab2 % 128
            if (ab2 % 2 == 0) {
                (null as Creator?)!!.hashCode()
                return request
            }
            return request
        }

        /**
         * Delegates array creation to newRequests.
         */
        override fun newArray(i: Int): Array<ContactRequest?> {
            val ab = stateD + 17
            stateC = ab % 128
            val ab1 = if (ab % 2 != 0) 1 else 0
            val requests = newRequests(i)
            if (ab1 == 1) {
                (null as Creator?)!!.hashCode()
            }
            val ab2 = stateC + 67
            stateD = ab2 % 128
            if (ab2 % 2 == 0) {
                val length = (null as Array<Any>?)!!.size
                return requests
            }
            return requests
        }

        private companion object {
            /**
             * seed is mixed into every char that decryptText produces; stateC and stateD are
             * shared by all Creator instances.
             */
            private var seed = 8102876594013446134L
            private var stateC = 0
            private var stateD = 1

            // Rebuilds a hidden string from chars decoded with the seed; the first four chars are the key.
            private fun decryptText(cs: CharArray, i2: Int): String {
                val chars: CharArray
                val start: Int
                val ab = stateD + 11
                stateC = ab % 128
                if (ab % 2 == 0) {
                    chars = StringCipher.decode(seed, cs, i2)
                    start = 4
                } else {
                    chars = StringCipher.decode(seed, cs, i2)
                    start = 2
                }
                val ab1 = stateC + 59
                stateD = ab1 % 128
                val ab2 = ab1 % 2
                // Each char from start onward is XORed with one of the first four chars, chosen by
                // i % 4, and with (i - 4) * seed; for i = 5 that is chars[1] and seed * 1, and the
                // Long result is cut to 16 bits.
                for (i in start until chars.size) {
                    val ab3 = stateC + 33
                    stateD = ab3 % 128
                    val ab4 = ab3 % 2
                    chars[i] = (chars[i].code.toLong() xor chars[i % 4].code.toLong() xor ((i - 4) * seed)).toInt().toChar()
                }
                // Drops the four leading key chars, so the decoded array must be at least four
                // chars long.
                return String(chars, 4, chars.size - 4)
            }
        }
    }

}

/*
 * Looks up a contact's description in ChatMessenger.listDescriptionContact by contactId. Before
 * the scan, findDescription builds arguments from platform calls, runs the private decode on them,
 * interns the result and discards it. decode and the loop share the slot and counter fields, and
 * their parity can make findDescription throw NullPointerException.
 */
package support

import android.media.AudioTrack
import android.os.Process
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import itau.com.avimessenger.builder.ChatMessenger
import o.ContactEntity
import kotlin.math.sign

object ContactDescriptions {

    private var bytes: ByteArray? = null
    private var shorts: ShortArray? = null
    private var key1:Int = 0
    private var key2:Int = 0
    private var index:Int = 0
    private var counter:Int = 1
    private var slot:Int = 0
    /**
     * initKeys runs before any call, so decode always sees key1, key2, bytes and index set.
     */
    init {
        counter = 1
        initKeys()
        counter = (slot + 31) % 128
    }
    internal fun initKeys(){
        key1 = 2125390295
        key2 = 69
        // bytes is an empty array, not null, so decode reads the byte table and never touches
        // shorts.
        bytes = ByteArray(0)
        index = 85835128
    }

    fun findDescription(contact: ContactEntity): String? {
        slot = (79 + (counter)) % 128


        var desc1 = -85835128 - ExpandableListView.getPackedPositionForGroup(0).sign.toInt()

        var desc2 = AudioTrack.getMaxVolume().sign.toInt() - 63

        var desc3 = (Process.getGidForName("") + -59).toShort()

        var desc4 = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toByte()

        var desc5 = -2125390195 - Process.getElapsedCpuTime().sign

        decode(
            desc1,
            desc2,
            desc3,
            desc4,
            desc5
        ).intern()

        // Each element advances counter from the same slot value, so every iteration gets the same
        // parity. An even step throws before any contactId is compared; for example, slot 80 gives
        // 123, which is odd, so the scan goes ahead.
        for (item in ChatMessenger.listDescriptionContact) {
            val step = slot + 43
            counter = step % 128
            if (step % 2 == 0) {
                // Even steps fail deliberately
                throw NullPointerException()
            }
            // The first entry with a matching id wins, and later duplicates are never reached.
            if (item.contactId == contact.contactId) {
                return item.description
            }
        }

        // Null comes back both for an empty list and when no id matches.
        return null
    }

    // Rebuilds a string from the key tables
    private fun decode(
        offset: Int,
        length: Int,
        addend: Short,
        mask: Byte,
        seed:Int
    ): String {

        val sb = StringBuilder()
        // The requested length is shifted by key2. Only a sum of exactly -1 makes the length come
        // from the table instead.
        var size = length + key2
        var isLastIndex = 0

        if (size == -1) {
            slot = (counter + 7) % 128
            isLastIndex = 1
        }

        if (isLastIndex != 0) {
            slot = (counter + 61) % 128
            val table = bytes
            size = if (table != null) {
                (table[index + offset] + key2).toByte().toInt()
            } else {
                (shorts!![index + offset] + key2).toShort().toInt()
            }
        }

        // A size of zero or less returns an empty string without reading any table.
        if (size > 0) {
            var total = offset + size - 2 + index + isLastIndex
            // The first character comes from seed + key1 alone; each later character is derived
            // from the one before it.
            var current = (seed + key1).toChar()
            sb.append(current)

            var iterator = 1
            while (iterator < size) {
                val table = bytes
                val nextIndex: Int
                if (table != null) {
                    val step = slot + 13
                    counter = step % 128
                    // When the parity is even, the index jumps forward by 85 and the character is
                    // shifted right; when it is odd, the index steps back one and the character is
                    // offset.
                    if (step % 2 == 0) {
                        nextIndex = total + 85
                        val temp = (table[total].toInt() shl addend.toInt()).toByte()
                        current = (current.code shr (temp.toInt() xor mask.toInt())).toChar()
                    } else {
                        nextIndex = total - 1
                        val temp = (table[total] + addend).toByte()
                        current = (current.code + (temp.toInt() xor mask.toInt())).toChar()
                    }
                } else {
                    nextIndex = total - 1
                    val temp2 = (shorts!![total] + addend).toShort()
                    current = (current.code + (temp2.toInt() xor mask.toInt())).toChar()
                }
                total = nextIndex
                sb.append(current)
                iterator += 1
            }
        }

        return sb.toString()
    }

}

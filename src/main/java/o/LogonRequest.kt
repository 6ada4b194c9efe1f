/*
 * Holds logon response fields that Gson maps through SerializedName, plus a holder selection and a
 * derived list of keyboard keys. loadKeys slices a keyboard id into three-character keys. It uses
 * the top-level id or, when that is null or empty, the id of the holder at the index chosen by
 * selectHolder, which defaults to 0. getSessionId, matchesOriginBank and matchesMigrationStatus
 * fall back to, or compare against, strings rebuilt by the companion's decode from seeds built
 * from platform calls and constants.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.pf.api.model.Contingency
import br.com.daldadex.pf.api.model.Holder
import br.com.daldadex.pf.api.model.Key
import com.google.gson.annotations.SerializedName

class LogonRequest {


    // populated dynamic key values.
    @Transient
    private var keys = ArrayList<Key>()

    /**
     * Index into holders; an out-of-range value makes loadKeys throw.
     */
    private var selectedHolder: Int = 0

    @SerializedName("status_primeiro_acesso")
    var statusFirstAccess: List<String>? = null
        private set

    @SerializedName("status_chave_acesso")
    var accessKeyStatus: Map<String, String>? = null
        private set

    @SerializedName("indicador_migracao")
    private var statusMigration: String? = null

    @SerializedName("tipo_pessoa")
    var typePerson: String? = null
        private set

    @SerializedName("id_teclado")
    var keyboardId: String? = null
        private set

    @SerializedName("indicador_conta_private")
    var privateAccountIndicator: String? = null
        private set

    @SerializedName("segmento_conta")
    var accountSegment: String? = null
        private set

    @SerializedName("cpf")
    private var cpf: String? = null

    @SerializedName("nome_cliente")
    var clientName: String? = null
        private set

    @SerializedName("codigo_tipo_banco_origem")
    private var typeCodeOriginBank: String? = null

    /**
     * JvmField exposes it to Java as a plain public field without accessors.
     */
    @JvmField
    @SerializedName("cloud_session_id")
    var cloudSessionId: String? = null

    @SerializedName("titulares")
    var holders: ArrayList<Holder>? = null
        private set

    @SerializedName("titularidade")
    var ownership: String? = null
        private set


    @SerializedName("contingencia")
    var contingency: Contingency? = null
        private set


    fun selectHolder(selectedHolder: Int) {
        this.selectedHolder = selectedHolder
    }

    fun loadKeys(): ArrayList<Key> {
        // Replaced rather than cleared, so a list returned by an earlier call stays unchanged.
        keys = ArrayList()

        val formattedKeyboard = if (keyboardId.isNullOrEmpty()) {
            // holders must be non-null here, and the holder's id must be at least 22 characters or
            // substring throws.
            holders!![selectedHolder].getKeyboardId().substring(KEYBOARD_START_INDEX, KEYBOARD_FINAL_INDEX)
        } else {
            keyboardId!!.substring(KEYBOARD_START_INDEX, KEYBOARD_FINAL_INDEX)
        }

        // The 15 kept characters split into 5 chunks, e.g. "abcdefghijklmno" gives "abc", "def",
        // "ghi", "jkl", "mno".
        val keyboardArray = formattedKeyboard.chunked(KEYBOARD_KEY_SIZE)

        for (index in keyboardArray.indices) {
            val keyParts = keyboardArray[index].chunked(KEYBOARD_KEY).toTypedArray()
            // Each chunk is split into single characters and reordered by part index, so "abc"
            // becomes Key("b", "c", "a").
            keys.add(Key(keyParts[KEY_PART_1], keyParts[KEY_PART_2], keyParts[KEY_PART_3]))
        }

        return keys
    }


    fun getSessionId(): String {
        val sessionId = cloudSessionId
        if (sessionId != null) {
            return sessionId
        }
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // Used only when the server sent no cloud session id; intern returns the canonical
        // instance of the rebuilt string.
        return decode(
            Color.rgb(0, 0, 0) + 2001441616,
            TextUtils.getOffsetBefore("", 0) - 49,
            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toShort(),
            (-79 - ExpandableListView.getPackedPositionType(0L)).toByte(),
            TextUtils.indexOf("", "") + 1380262122
        ).intern()
    }

    fun matchesOriginBank(): Boolean {
        // A missing origin bank code never matches.
        val originBank = typeCodeOriginBank ?: return false
        val elapsedRealtime = SystemClock.elapsedRealtime()
        return originBank == decode(
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1984664418,
            -48 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
            (android.os.Process.myTid() shr 22).toShort(),
            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 109).toByte(),
            KeyEvent.getDeadChar(0, 0) + 1380262077
        ).intern()
    }

    fun matchesMigrationStatus(): Boolean {
        // A missing migration indicator never matches, and the operand order of == does not change
        // the result.
        val migration = statusMigration ?: return false
        val maxVolume = AudioTrack.getMaxVolume()
        return decode(
            1984664419 - View.resolveSize(0, 0),
            (ViewConfiguration.getWindowTouchSlop() shr 8) - 49,
            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toShort(),
            (TextUtils.indexOf("", "", 0) - 39).toByte(),
            1380262104 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        ).intern() == migration
    }

    private companion object {
        private const val CLIENT_CITI = "8"

        /**
         * The substring end is exclusive, so 7 and 22 select 15 characters.
         */
        private const val KEYBOARD_START_INDEX = 7

        private const val KEYBOARD_FINAL_INDEX = 22

        /**
         * A chunk size of 1 splits a key into single characters.
         */
        private const val KEYBOARD_KEY = 1

        private const val KEYBOARD_KEY_SIZE = 3

        private const val KEY_PART_1 = 1

        private const val KEY_PART_2 = 2

        /**
         * With index 0 used last, a chunk's first character becomes the third Key argument.
         */
        private const val KEY_PART_3 = 0

        private val charOffset = -1380262021

        private var shortTable: ShortArray? = null

        private val lengthOffset = 48

        private var byteTable: ByteArray? = byteArrayOf()

        private val indexOffset = -1984664400

        // Rebuilds an obfuscated string from the lookup tables, walking them backwards.
        private fun decode(index: Int, lengthSeed: Int, delta: Short, mask: Byte, firstChar: Int): String {
            val builder = StringBuilder()
            // lengthSeed plus 48 gives the output length, and a sum of -1 means the length is read
            // from the table entry at indexOffset + index.
            var length = lengthSeed + lengthOffset
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                val bytes = byteTable
                // byteTable is preferred when non-null; otherwise shortTable must be set or this
                // throws.
                length = if (bytes != null) {
                    (bytes[indexOffset + index] + lengthOffset).toByte().toInt()
                } else {
                    (shortTable!![indexOffset + index] + lengthOffset).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reads walk backward over length - 1 entries, and the extra 1 skips the entry
                // that held the length.
                var position = index + length - 2 + indexOffset + (if (lengthFromTable) 1 else 0)
                // The first character comes from firstChar plus charOffset rather than from the
                // tables.
                var current = (firstChar + charOffset).toChar()
                builder.append(current)
                for (count in 1 until length) {
                    val bytes = byteTable
                    val value = if (bytes != null) {
                        (bytes[position] + delta).toByte().toInt()
                    } else {
                        (shortTable!![position] + delta).toShort().toInt()
                    }
                    position--
                    current = (current.code + (value xor mask.toInt())).toChar()
                    builder.append(current)
                }
            }
            // A length of zero or less yields an empty string.
            return builder.toString()
        }
    }
}

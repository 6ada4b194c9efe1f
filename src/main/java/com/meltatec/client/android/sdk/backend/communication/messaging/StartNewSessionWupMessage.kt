/*
 * A WupMessage that is mandatory by default and takes a ServerSession given by its builder. When
 * applyConfigKey is true, the constructor decodes a key from the companion table and passes it to
 * setConfigKey. setConfigKey then hands that key to setParam, under a parameter name that is also
 * decoded.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener
import com.meltatec.client.android.sdk.backend.communication.ServerSession

internal class StartNewSessionWupMessage(
        requestId: Long,
        type: String,
        muid: String?,
        contextName: String?,
        serverSession: ServerSession,
        csid: String?,
        applyConfigKey: Boolean,
        listener: ITransmissionResultListener,
        override var isMandatory: Boolean = true) :
        WupMessage(requestId, type, muid, contextName, serverSession, csid, listener) {

    /**
     * Returned by getSetServerStateParameters; nothing in this class changes it from false.
     */
    private var setServerStateParameters: Boolean = false

    /**
     * Runs after the WupMessage constructor has finished, so setParam works on state the
     * superclass has already set up.
     */
    init {
        if (applyConfigKey) {
            val seed = (-1 - TextUtils.indexOf("", '0')).toChar()
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            setConfigKey(decode(seed, packedPosition.compareTo(0L) + 7, View.resolveSize(0, 0)).intern())
        }
    }

    private fun setConfigKey(configKey: String) {
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        setParam(decode((13899 - packedPosition.compareTo(0L)).toChar(),
                1 - KeyEvent.keyCodeFromString(""),
                6 - Process.getGidForName("")).intern(), configKey)
    }

    override fun getSetServerStateParameters(): Boolean {
        return setServerStateParameters
    }

    companion object {
        private const val CIPHER_KEY = -8024597849359970559L
        private val ENCODED_CHARS = charArrayOf()

        // Decodes an obfuscated string constant from ENCODED_CHARS.
        private fun decode(seed: Char, length: Int, offset: Int): String {
            // Takes length chars of ENCODED_CHARS, starting at offset. Each output char is the
            // stored char XOR (index times CIPHER_KEY) XOR seed, cut to its low 16 bits. At index
            // 0 the CIPHER_KEY term is zero, so only the seed applies.
            val chars = CharArray(length)
            for (index in 0 until length) {
                chars[index] = (ENCODED_CHARS[offset + index].code.toLong() xor
                        (index * CIPHER_KEY) xor seed.code.toLong()).toInt().toChar()
            }
            return String(chars)
        }
    }
}

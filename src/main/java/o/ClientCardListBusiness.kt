/*
 * Holds a screen's state: a LiveData of ClientCardListState, a repository passed in, and a Context
 * set by bindContext that the title methods need in order to read string resources. sendPinCode
 * hands a PinCodeCallback built around this instance to ScopeLauncher.launch. buildInfo pairs a
 * flow-specific title with a default subtitle in a TitleInfo. When no context is bound, or the
 * key's ordinal is above 2, each title falls back to a string that decode builds from the
 * companion's tables.
 */
package o

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.EnumFlowKey
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RequestSendPinCode

class ClientCardListBusiness(private val elegibles: ClientCardListRepository) : TorteTixQrCodeModel() {
    /**
     * This is the writable source; companion getData hands it out so other code can push states,
     * while liveData exposes the same object as read-only LiveData.
     */
    private val mutableData: UpdatableLiveData<ClientCardListState> = UpdatableLiveData()
    /**
     * Stays null until bindContext runs, and both title methods read it on every call, so
     * buildInfo before bindContext returns only decoded fallback strings.
     */
    private var context: Context? = null
    private val liveData: LiveData<ClientCardListState>

    init {
        liveData = mutableData
    }

    fun bindContext(context: Context) {
        stateB = (stateA + 89) % 128
        this.context = context
        stateA = (stateB + 83) % 128
    }

    fun getLiveData(): LiveData<ClientCardListState> {
        val step = stateA + 91
        stateB = step % 128
        val data = liveData
        if (step % 2 == 0) {
            3 / 0
        }
        return data
    }

    fun sendPinCode(code: RequestSendPinCode) {
        // The callback gets this instance and the request; nothing returned by the launch is used
        // here.
        ScopeLauncher.launch(this, null, null, PinCodeCallback(this, code, null), 3, null)
        stateB = (stateA + 29) % 128
    }

    private fun flowTitle(key: EnumFlowKey): String {
        val context = this.context
        if (context != null) {
            // Ordinals 0, 1 and 2 select the generic key-registration title, the portability
            // subtitle and the claim subtitle; any other ordinal falls through to the decoded
            // fallback.
            val ordinal = key.ordinal
            when (ordinal) {
                0 -> {
                    val title = context.getString(PointsProgramViewModel.BaseActivity.cadastro_de_chave_generic_title)
                    stateA = (stateB + 103) % 128
                    return title
                }
                1 -> {
                    return context.getString(PointsProgramViewModel.BaseActivity.addcell_activity_subtitle_portabilidade)
                }
            }
            stateB = (stateA + 17) % 128
            if (ordinal == 2) {
                val title = context.getString(PointsProgramViewModel.BaseActivity.addcell_activity_subtitle_reivindicacao)
                stateA = (stateB + 67) % 128
                return title
            }
        }
        // With empty strings and a zero complex value, every argument is a constant: -1313799326,
        // -14797, -4, 0 and 126485759.
        val complexToFloat = TypedValue.complexToFloat(0)
        return decode(TextUtils.indexOf("", "") - 1313799326, TextUtils.getOffsetBefore("", 0) - 14797, (TextUtils.indexOf("", "", 0, 0) - 4).toShort(), TextUtils.indexOf("", "", 0).toByte(), (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 126485759).intern()
    }

    private fun defaultTitle(): String {
        stateA = (stateB + 81) % 128
        val context = this.context
        if (context == null) {
            // These calls give the same constants as the fallback in flowTitle, so both fallbacks
            // decode the same string.
            val defaultTitle = decode(KeyEvent.keyCodeFromString("") - 1313799326, -14797 - (ViewConfiguration.getTapTimeout() shr 16), (-4 - ExpandableListView.getPackedPositionGroup(0L)).toShort(), Color.red(0).toByte(), ExpandableListView.getPackedPositionGroup(0L) + 126485759).intern()
            stateA = (stateB + 11) % 128
            return defaultTitle
        }
        stateB = (stateA + 35) % 128
        return context.getString(PointsProgramViewModel.BaseActivity.registration_activity_register_new_email_subtitle)
    }

    fun buildInfo(key: EnumFlowKey): TitleInfo {
        // flowTitle runs before defaultTitle, and both read the same bound context.
        val info = TitleInfo(flowTitle(key), defaultTitle())
        stateA = (stateB + 21) % 128
        return info
    }

    companion object {
        /**
         * Shared counters kept in 0..127 by modulo 128, advanced by most methods of every
         * instance.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var offsetBase: Int = 14796
        /**
         * When this is null, decode reads lengths and character deltas from shortTable instead.
         */
        private var byteTable: ByteArray? = null
        private var charOffset: Int = -126485727
        private var shortTable: ShortArray = shortArrayOf()
        private var keySalt: Int = 1313799386

        @JvmStatic
        fun getData(clientCardListBusiness: ClientCardListBusiness): UpdatableLiveData<ClientCardListState> {
            stateB = (stateA + 31) % 128
            val data = clientCardListBusiness.mutableData
            val step = stateB + 99
            stateA = step % 128
            if (step % 2 != 0) {
                44 / 0
            }
            return data
        }

        @JvmStatic
        fun getElegibles(clientCardListBusiness: ClientCardListBusiness): ClientCardListRepository {
            val step = stateB + 111
            stateA = step % 128
            val elegibles = clientCardListBusiness.elegibles
            if (step % 2 != 0) {
                (null as ClientCardListBusiness?)!!.hashCode()
            }
            return elegibles
        }

        // Builds a string from the lookup tables; a length of -1 means the length is read from the table
        private fun decode(index: Int, lengthOffset: Int, step: Short, mask: Byte, seed: Int): String {
            val sb = StringBuilder()
            // With lengthOffset -14797, length is -14797 + 14796 = -1, so the length is read from
            // the table at keySalt + index, which is 1313799386 - 1313799326 = 60.
            var length = lengthOffset + offsetBase
            val fromTable = length == -1
            if (!fromTable) {
                stateB = (stateA + 51) % 128
            } else {
                stateA = (stateB + 51) % 128
                val bytes = byteTable
                // The entry is narrowed to Short or Byte after adding offsetBase, so it can come
                // out zero or negative, and then the loop is skipped and the result is empty.
                length = if (bytes == null) {
                    (shortTable[keySalt + index] + offsetBase).toShort().toInt()
                } else {
                    (bytes[keySalt + index] + offsetBase).toByte().toInt()
                }
            }
            if (length > 0) {
                // For a table-read length of 5 and index -1313799326, this starts at 60 + 5 - 2 +
                // 1 = 64.
                var position = index + length - 2 + keySalt + (if (fromTable) 1 else 0)
                // With seed 126485759 and charOffset -126485727, the first character has code 32.
                var current = (seed + charOffset).toChar()
                sb.append(current)
                for (count in 1 until length) {
                    val bytes = byteTable
                    val next: Int
                    if (bytes != null) {
                        val counter = stateB + 55
                        stateA = counter % 128
                        // An odd counter moves 40 entries forward and shifts the previous code
                        // right; an even one steps back one entry and adds.
                        if (counter % 2 != 0) {
                            next = position + 40
                            current = (current.code ushr ((bytes[position] / step).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            next = position - 1
                            current = (current.code + ((bytes[position] + step).toByte().toInt() xor mask.toInt())).toChar()
                        }
                    } else {
                        next = position - 1
                        // Each later character is the previous code plus the narrowed entry plus
                        // step, xor mask, stepping back one entry per character.
                        current = (current.code + ((shortTable[position] + step).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    position = next
                    sb.append(current)
                }
            }
            return sb.toString()
        }
    }
}

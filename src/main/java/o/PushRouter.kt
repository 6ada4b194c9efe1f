/*
 * Routes an incoming Firebase push message by a push-type entry in its data. A missing or empty
 * type goes to NotificationHelper. Other types are matched by hash code and then by equality, and
 * one of them goes to ContextActions. One comparison string is built at runtime by decode, which
 * needs keyTable set by initTable first.
 */
package o

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.google.firebase.messaging.RemoteMessage

object PushRouter {
    private lateinit var keyTable: IntArray

    // Branch counters; their parity picks the paths below
    private var flowSeed: Int = 1
    private var flowState: Int = 0

    init {
        initTable()
        // With flowSeed at its initial 1, this gives 2, which is even, so construction does not
        // throw.
        flowState = (flowSeed + 1) % 128
        if (flowState % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun handleMessage(context: Context, remoteMessage: RemoteMessage) {
        flowState = (flowSeed + 109) % 128
        flowState % 2
        val data: Map<String, String>? = remoteMessage.data
        if (data != null) {
            val type = data["itaupushtype"]
            val isAlert: Boolean
            if (type != null) {
                flowState = (flowSeed + 39) % 128
                if (flowState % 2 != 0) {
                    TextUtils.isEmpty(type)
                    throw NullPointerException()
                }
                // An empty type is handled the same way as a missing key.
                isAlert = TextUtils.isEmpty(type)
            } else {
                isAlert = true
            }
            if (isAlert) {
                NotificationHelper.showNotification(context, remoteMessage)
            } else {
                val pushType = data["itaupushtype"]
                if (pushType != null) {
                    // The hash only narrows the choice; each hash match is still confirmed by an
                    // equality check before anything runs.
                    val hash = pushType.hashCode()
                    if (hash != -1332194002) {
                        flowState = (flowSeed + 57) % 128
                        flowState % 2
                        if (hash != 92899676) {
                            // View.resolveSize(0, 0) returns 0, so decode is asked for 5
                            // characters.
                            if (hash == 100313435 && pushType == decode(intArrayOf(), View.resolveSize(0, 0) + 5).intern()) {
                                flowState = (flowSeed + 41) % 128
                                flowState % 2
                                ContextActions.showNotification(context, remoteMessage)
                                flowSeed = (flowState + 119) % 128
                                flowSeed % 2
                            }
                        } else if (pushType == "alert") {
                            NotificationHelper.showNotification(context, remoteMessage)
                        }
                    } else {
                        // "background" pushes are not handled
                    }
                }
            }
        }
    }

    // Decodes packed character blocks through the key table
    private fun decode(encoded: IntArray, length: Int): String {
        val block: CharArray
        val output: CharArray
        val table: IntArray
        flowState = (flowSeed + 17) % 128
        var index: Int
        if (flowState % 2 == 0) {
            block = CharArray(4)
            output = CharArray(encoded.size shl 1)
            table = keyTable.copyOf()
            index = 0
        } else {
            block = CharArray(3)
            output = CharArray(encoded.size + 1)
            table = keyTable.copyOf()
            index = 1
        }
        // Each pass unpacks two ints into four chars (high 16 bits, then low 16 bits) and runs
        // them through BlockCipher.process with the copied table. It writes them at twice the
        // index, so index 2 fills output[4..7].
        while (index < encoded.size) {
            flowSeed = (flowState + 1) % 128
            flowSeed % 2
            block[0] = (encoded[index] shr 16).toChar()
            block[1] = encoded[index].toChar()
            block[2] = (encoded[index + 1] shr 16).toChar()
            block[3] = encoded[index + 1].toChar()
            BlockCipher.process(block, table, false)
            val offset = index shl 1
            output[offset] = block[0]
            output[offset + 1] = block[1]
            output[offset + 2] = block[2]
            output[offset + 3] = block[3]
            index += 2
        }
        // Only the first length characters are returned.
        return String(output, 0, length)
    }

    internal fun initTable() {
        // Runs from init before anything reads keyTable; reading this lateinit field before the
        // assignment would throw UninitializedPropertyAccessException.
        keyTable = intArrayOf()
    }
}

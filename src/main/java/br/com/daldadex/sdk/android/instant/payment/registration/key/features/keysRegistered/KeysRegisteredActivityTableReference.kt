/*
 * Binds a KeysRegisteredActivity as the receiver of a zero-argument function reference. Invoking
 * it calls KeysRegisteredActivity.handleAction on that activity and returns Unit. Name and
 * signature are built by decode, which starts from one given character and adds a masked table
 * entry for each further character. The companion object's two counters are shared by all
 * instances and changed by most methods. The parity of each step decides whether a
 * NullPointerException is thrown.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.keysRegistered

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KClass

internal class KeysRegisteredActivityTableReference internal constructor(activity: KeysRegisteredActivity) : FunctionReference(0, activity), Function0<Any> {

    /**
     * From the starting counters, primary becomes 18. callReceiver sets secondary to 23, which is
     * odd, so it does not throw. Here step is 82, which is even, so Unit is returned.
     */
    override fun invoke(): Any {
        primaryCounter = (secondaryCounter + 17) % 128
        callReceiver()
        val href = Unit
        val step = secondaryCounter + 59
        primaryCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return href
    }

    fun callReceiver() {
        val step = primaryCounter + 5
        secondaryCounter = step % 128
        KeysRegisteredActivity.handleAction(receiver as KeysRegisteredActivity)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun getName(): String {
        primaryCounter = (secondaryCounter + 31) % 128
        val name = decode(397674873 - View.resolveSizeAndState(0, 0, 0), TextUtils.indexOf("", "") - 3,
            (22 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toShort(),
            ((ViewConfiguration.getPressedStateDuration() shr 16) + 42).toByte(), Color.green(0) - 1387291687).intern()
        val step = secondaryCounter + 63
        primaryCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return name
    }

    override fun getOwner(): KDeclarationContainer {
        val step = secondaryCounter + 97
        primaryCounter = step % 128
        val collector: KClass<*> = KeysRegisteredActivity::class
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return collector
    }

    override fun getSignature(): String {
        primaryCounter = (secondaryCounter + 73) % 128
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val friction = ViewConfiguration.getScrollFriction()
        // The length argument is the sign of the scroll friction minus four. Positive friction
        // gives -3, which makes decode read the length from the table.
        val signature = decode((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 397674884,
            (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 4,
            (TextUtils.getOffsetAfter("", 0) + 40).toShort(), (92 - Color.argb(0, 0, 0, 0)).toByte(),
            -1387291687 - TextUtils.getOffsetAfter("", 0)).intern()
        primaryCounter = (secondaryCounter + 33) % 128
        return signature
    }

    companion object {
        // Parity counters that pick the branches above.
        private var primaryCounter = 0
        private var secondaryCounter = 1

        private val charOffset = 1387291799
        private val shortTable: ShortArray? = null
        private val lengthOffset = 2
        private val byteTable: ByteArray? = byteArrayOf()
        private val indexOffset = -397674873

        // Decodes a string from the byte table, or from the short table when the byte table is missing.
        private fun decode(index: Int, length: Int, shift: Short, mask: Byte, first: Int): String {
            val builder = StringBuilder()
            // Adding lengthOffset turns a length of -3 into -1. That value is the marker for
            // taking the count from the table at index + indexOffset instead.
            var count = length + lengthOffset
            val fromTable = count == -1
            if (fromTable) {
                secondaryCounter = (primaryCounter + 11) % 128
                count = if (byteTable == null) {
                    (shortTable!![indexOffset + index] + lengthOffset).toShort().toInt()
                } else {
                    (byteTable[indexOffset + index] + lengthOffset).toByte().toInt()
                }
            }
            // A count of zero or less returns an empty string. A count of 1 returns only the first
            // character and reads no table entry.
            if (count > 0) {
                secondaryCounter = (primaryCounter + 15) % 128
                // Reading starts at the highest slot and walks down. For length 0 outside table
                // mode, count is 2 and the single read is at index + indexOffset.
                var position = index + count - 2 + indexOffset + (if (fromTable) 1 else 0)
                var c = (first + charOffset).toChar()
                builder.append(c)
                for (i in 1 until count) {
                    val bytes = byteTable
                    if (bytes != null) {
                        // Each character is the previous one plus a table entry: the entry is
                        // shifted by shift, narrowed to a byte and xored with mask. The characters
                        // therefore build up as deltas.
                        c = (c.code + ((bytes[position] + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        c = (c.code + ((shortTable!![position] + shift).toShort().toInt() xor mask.toInt())).toChar()
                        primaryCounter = (secondaryCounter + 95) % 128
                    }
                    position--
                    builder.append(c)
                }
            }
            return builder.toString()
        }
    }
}

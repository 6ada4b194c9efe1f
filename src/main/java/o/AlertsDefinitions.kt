/*
 * Registers AlertsHolder as a singleton in a Koin module. invoke casts its argument to Module and
 * runs declareDefinitions. declareDefinitions null-checks the module with a message from
 * decodeString, then declares a single whose block forwards the scope and parameters to
 * AlertMapper.alerts. decodeString uses the same per-index XOR with KeyStream.advance as
 * AlertMapper, but with this object's own keys from initKeys.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

object AlertsDefinitions : Lambda<Any>(1), Function1<Any, Any> {

    // Counters that drive the opaque branch conditions.
    private var flowState = 1
    private var keyLong: Long = 0
    private var keyChar: Char = '\u0000'
    private var keyInt = 0
    private var flowCounter = 0

    init {
        initKeys()
        val next = flowState + 35
        flowCounter = next % 128
        if (next % 2 != 0) {
            14 / 0
        }
    }

    override fun invoke(
        param0: Any
    ): Any {
        val next = flowState + 53
        flowCounter = next % 128
        declareDefinitions(param0 as Module)
        // Unit is the result a Module.() -> Unit declaration returns, and FenceRegistry passes
        // this object in that role.
        val value = Unit

        val after = flowCounter + 55
        flowState = after % 128
        if (after % 2 != 0) {
            return value
        }
        (null as AlertsDefinitions?)!!.hashCode()
        return value
    }

    fun declareDefinitions(module: Module) {
        val c: Char = TextUtils.getOffsetBefore("", 0).toChar()
        val keyTimeout: Long = ViewConfiguration.getGlobalActionKeyTimeout()
        val name: String = decodeString(
            charArrayOf(), charArrayOf(), c,
            (if (keyTimeout < 0) -1 else if (keyTimeout == 0L) 0 else 1) + 1110649049,
            charArrayOf()
        )
        Intrinsics.checkNotNull(module, name.intern())

        val definition = AlertMapper
        // A single definition builds AlertsHolder once per container and reuses it, so TypeMapper
        // and ExpirationMapper, which both resolve AlertsHolder, receive the same instance. Null
        // is the qualifier, and false leaves creation until the first request.
        module.single<AlertsHolder>(null, false) { definition.alerts(this, it) }
        val after = flowCounter + 3
        flowState = after % 128
    }

    private fun decodeString(
        buff: CharArray,
        outBuff: CharArray,
        int1: Char,
        int2: Int,
        buff2: CharArray
    ): String {
        val name2 = outBuff.clone()
        val name3 = buff2.clone()
        name2[0] = (name2[0].code.toInt() xor int1.code.toInt()).toChar()
        name3[2] = (name3[2].code.toInt() + int2).toChar()
        val resSize = buff.size
        val returnstr = CharArray(resSize)
        for (i in 0 until resSize) {
            flowState = (flowCounter + 57) % 128
            KeyStream.advance(name2, name3, i)
            val tmp2 =
                (buff[i].code.toInt() xor name2[(i + 3).rem(4)].code.toInt() xor keyLong.toInt() xor keyInt xor keyChar.code.toInt()).toChar()
            returnstr[i] = tmp2
            flowState = (flowCounter + 107) % 128
        }
        return String(returnstr)
    }

    internal fun initKeys() {
        keyLong = 0
        keyInt = 0
        keyChar = '\u9bcd'
    }
}

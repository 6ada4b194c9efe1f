/*
 * A one-argument function object that receives a Koin Module and registers two factory definitions
 * in it: PerfilRepository built by StateProvider and Perfil built by PerfilProvider. Each call
 * advances the cycle and phase counters modulo 128. The decode routine reads keyInt, keyLong and
 * keyChar, which initCipher fills from init before any call can reach them.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

object FenceFunction : Lambda<Any?>(1), Function1<Any?, Any?> {

    private var keyInt = 0
    private var keyLong = 0L
    private var keyChar = '\u0000'
    private var cycle = 0
    private var phase = 1

    init {
        initCipher()
        val step = cycle + 103
        phase = step % 128
    }

    /**
     * p1 must be a Module; any other argument makes the cast throw ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val step = phase + 1
        cycle = step % 128
        fence(p1 as Module)
        val href = Unit
        val next = phase + 77
        cycle = next % 128
        if (next % 2 != 0) {
            // An odd step deliberately fails with a division by zero.
            val quotient = 47 / 0
        }
        return href
    }

    /**
     * Factories build a fresh instance on every lookup; the Perfil factory resolves
     * PerfilRepository from the same scope, which the first definition supplies.
     */
    fun fence(module: Module) {
        val listener = StateProvider
        module.factory<PerfilRepository>(null, listener)

        val perfilListener = PerfilProvider
        module.factory<Perfil>(null, perfilListener)

        val step = cycle + 57
        phase = step % 128
    }

    // Decrypts the input with a key stream that advances once per character.
    private fun decode(chars: CharArray, keySeed: CharArray, mix: Char, shift: Int, stateSeed: CharArray): String {
        val step = cycle + 15
        phase = step % 128
        // Working on copies leaves the caller's seed arrays unchanged even though key and state
        // are altered below.
        val key = keySeed.clone()
        val state = stateSeed.clone()
        key[0] = (mix.code xor key[0].code).toChar()
        state[2] = (state[2].code + shift).toChar()
        val length = chars.size
        val out = CharArray(length)
        val next = phase + 77
        cycle = next % 128
        var index = 0
        while (index < length) {
            KeyStream.advance(key, state, index)
            // Each character uses key slot (index + 3) % 4, so index 0 reads key[3] and index 1
            // reads key[0], after KeyStream has advanced the key for that index.
            out[index] = (chars[index].code.toLong() xor key[(index + 3) % 4].code.toLong() xor keyLong
                    xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
            index++
            val after = cycle + 125
            phase = after % 128
        }
        return String(out)
    }

    internal fun initCipher() {
        keyLong = 4088340117091468044L
        keyInt = 0
        keyChar = '\u0000'
    }
}

/*
 * Turns an untyped API result into OptinGoogleModel values. parseModel expects one Map and
 * parseList a List of Maps, each holding a Boolean under "statusOff" and a String token under a
 * key that decodeText builds at runtime. Both public methods turn a ClassCastException into null,
 * while missing entries surface as NullPointerException. Every call also advances two companion
 * counters modulo 128, and several steps throw when a running sum has a given parity, so success
 * depends on the sequence of earlier calls.
 */
package support

import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import itau.com.br.optinmanagerlibrary.google.model.OptinGoogleModel

/**
 * contem os deserializers para o objeto,
 *
 * dependendo do retorno, pode ser apenas um objeto ou uma lista de objetos
 *
 */
class OptinGoogleMapper {

    /**
     * Companion state is shared by every instance, so the counters carry over from one mapper call
     * to the next.
     */
    companion object {
        private var contactsArray: Long = 0L
        private var offset: Int = 0
        private var mixChar: Char = '\u24a7'
        private var baseCounter = 0
        private var iconCounter = 1

        /**
         * On class load baseCounter is 0, so counter is 111 and iconCounter becomes 111; 111 is
         * odd, so initialization does not throw.
         */
        init {
            lockedDeviceInfo()
            val counter = baseCounter + 111
            iconCounter = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun lockedDeviceInfo() {
            contactsArray = 0L
            offset = 0
            mixChar = '\u24a7'
        }
    }

    /**
     *
     * Método responsável por popular o modelo para objetos, sendo assim se o retorno que for enviado não coincidir com o tipo do mapper
     * retornará nulo
     */
    fun parseModel(retornoPost: Any): OptinGoogleModel? {
        var optinGoogleModel: OptinGoogleModel?
        baseCounter = (iconCounter + 105) % 128
        // Only ClassCastException becomes null here; a NullPointerException from a missing entry
        // or a parity check reaches the caller.
        try {
            val parseObjeto = mapObject(retornoPost)
            optinGoogleModel = parseObjeto
        } catch (e: ClassCastException) {
            optinGoogleModel = null
        }
        baseCounter = (iconCounter + 75) % 128
        return optinGoogleModel
    }

    /**
     *
     * Método que realizará a verificação do retorno atraves da função parseModel
     */
    private fun mapObject(retornoPost: Any): OptinGoogleModel? {
        var optinGoogleModel: OptinGoogleModel? = null
        // An input whose hashCode is 0 skips mapping and yields null.
        if (retornoPost.hashCode() != 0) {
            val counter = baseCounter + 69
            iconCounter = counter % 128
            val z = retornoPost is Map<*, *>
            // After init and a first parseModel call, baseCounter is 88, so counter is 157, which
            // is odd and passes.
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            if (z) {
                val map = retornoPost as Map<*, *>
                // A statusOff that is present but not a Boolean fails the cast below with
                // ClassCastException, which parseModel turns into null.
                val statusOff = map["statusOff"]
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")
                val booleanValue = statusOff as Boolean
                // The seed and the sign of the converted coordinate (1, 0 or -1) go to decodeText
                // to build the token key.
                val seed = ((ViewConfiguration.getPressedStateDuration() shr 16) + 14911).toChar()
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val googleToken = map[decodeText(
                    CharArray(0),
                    CharArray(0),
                    seed,
                    if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                    CharArray(0)
                ).intern()]
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                optinGoogleModel = OptinGoogleModel(
                    statusOff = booleanValue,
                    googleToken = googleToken as String
                )
            }
        }
        iconCounter = (baseCounter + 63) % 128

        return optinGoogleModel
    }

    /**
     *
     * Método responsável por popular o modelo para uma lista de objetos
     */
    fun parseList(retorno: Any): List<OptinGoogleModel>? {
        baseCounter = (iconCounter + 115) % 128
        var optinGoogleModelList: List<OptinGoogleModel>? = null
        // A ClassCastException from listFrom, such as a list element that is not a Map, yields
        // null.
        optinGoogleModelList = try {
                listFrom(retorno)
            } catch (e: ClassCastException) {
                null
            }
            val exit = iconCounter + 85
            baseCounter = exit % 128
            // An odd sum here throws NullPointerException after the list has already been built.
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            return optinGoogleModelList
    }

    /**
     *
     * Método que realizará a verificação do retorno para lista atraves da função parseList
     */
    private fun listFrom(retorno: Any): List<OptinGoogleModel>? {
        val entry = baseCounter + 33
        iconCounter = entry % 128
        // An even sum throws ArithmeticException before the input is examined further.
        if (entry % 2 == 0) {
            retorno.hashCode()
            throw ArithmeticException("/ by zero")
        }
        // An empty List has hashCode 1 under the List contract, so it passes this check and
        // produces an empty result.
        if (retorno.hashCode() == 0) {
            baseCounter = (iconCounter + 69) % 128
            return null
        }
        val check = baseCounter + 31
        iconCounter = check % 128
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (retorno !is List<*>) {
            return null
        }

        val arrayList = ArrayList<OptinGoogleModel>()
        // Elements are mapped in order; one null element or missing entry throws and discards the
        // elements already mapped.
        for (next in retorno) {
            if (next != null) {
                val map = next as Map<*, *>
                val statusOff = map["statusOff"]
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")
                val booleanValue = statusOff as Boolean
                val googleToken = map[decodeText(
                    CharArray(0),
                    CharArray(0),
                    (14911 - View.combineMeasuredStates(0, 0)).toChar(),
                    KeyEvent.keyCodeFromString(""),
                    CharArray(0)
                ).intern()]
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                val optinGoogleModel =
                    OptinGoogleModel(
                        statusOff = booleanValue,
                        googleToken = googleToken as String
                    )
                arrayList.add(optinGoogleModel)
            } else {
                throw NullPointerException("null cannot be cast to non-null type kotlin.collections.Map<*, *>")
            }
        }

        return arrayList

    }

    /**
     * Builds a string with one character per element of encodedJokePart1. Each character is
     * combined with characters from a copy of keyPart, which KeyStream.advance updates alongside a
     * copy of encodedJokePart2.
     */
    private fun decodeText(
        encodedJokePart1: CharArray,
        keyPart: CharArray,
        seed: Char,
        shift: Int,
        encodedJokePart2: CharArray
    ): String {

        baseCounter = (iconCounter + 43) % 128

        // Cloning keeps the caller's arrays unchanged while the seed, the shift and
        // KeyStream.advance modify the copies.
        val logAll = keyPart.clone()
        val cloneCard = encodedJokePart2.clone()
        logAll[0] = (seed.code xor logAll[0].code).toChar()
        cloneCard[2] = (cloneCard[2].code + shift).toChar()
        val mPrefs = encodedJokePart1.size
        val length = CharArray(mPrefs)
        baseCounter = (iconCounter + 91) % 128
        var eventTime = 0

        while (eventTime < mPrefs) {
            val counter = iconCounter + 91
            baseCounter = counter % 128

            // iconCounter is not changed inside the loop, so counter has the same parity on every
            // pass, and a single branch handles the whole string.
            if (counter % 2 != 0) {
                KeyStream.advance(logAll, cloneCard, eventTime)
                length[eventTime] =
                    (((encodedJokePart1[eventTime].code or logAll[(eventTime / 2) shl 3].code).toLong()
                            / contactsArray - offset) * mixChar.code).toInt().toChar()
                eventTime += 89
            } else {
                KeyStream.advance(logAll, cloneCard, eventTime)
                // XORs the input character with a key character picked by position modulo 4
                // (position 0 uses key index 3), then with the three companion values.
                length[eventTime] =
                    ((encodedJokePart1[eventTime].code xor logAll[(eventTime + 3) % 4].code).toLong()
                            xor contactsArray xor offset.toLong() xor mixChar.code.toLong()).toInt().toChar()
                eventTime++
            }
        }

        return String(length)
    }

}

/*
 * Keeps a listener of Int values, exposes it read-only as liveData, and wires card results into it
 * when bind runs. bind passes the user and a decoded string to DeviceMemoryModel.Data. It then
 * builds a CardDataHolder.Request from four user values and passes it with a callback to
 * CardSelected over realMonthRetriever cast to CardRegistry. The callback attaches a
 * CardSetterListener to each entry, and that listener later writes into the same listener through
 * listenerOf. Each method updates one of the companion counters Instrument or setDefaultImpl
 * modulo 128.
 */
package o

import kotlin.jvm.internal.Lambda
import android.graphics.Color
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import br.com.daldadex.basepfm.entity.User

/**
 * realMonthRetriever must also be a CardRegistry, because bind casts it and otherwise throws
 * ClassCastException.
 */
class CardViewModel(private val realMonthRetriever: CardDataHolder) : setAcessibilityListener() {
    /**
     * The one store shared with CardSetterListener through listenerOf; liveData is the same
     * object, typed as LiveData.
     */
    private val listener = removeOnContextAvailableListener<Int>()
    val liveData: LiveData<Int> = listener
        get() {
            val first = setDefaultImpl + 63
            Instrument = first % 128
            val firstParity = first % 2
            val data = field
            val second = setDefaultImpl + 41
            Instrument = second % 128
            if (second % 2 != 0) {
                return data
            }
            val crash = 67 / 0
            return data
        }

    fun bind(user: User) {
        DeviceMemoryModel.Data(user,
                (decode(charArrayOf(),
                charArrayOf(), (Color.red(0) + 34000).toChar(),
                ViewConfiguration.getKeyRepeatTimeout() shr 16, charArrayOf()) as java.lang.String)
                .intern())
        val registry = realMonthRetriever as CardRegistry
        // The request takes GradientCard0, GradientCard1, CardSelected and GradientDnsDTO from the
        // user, in that order.
        CardSelected(registry,
                CardDataHolder.Request(user.GradientCard0(), user.GradientCard1(), user.CardSelected(), user.GradientDnsDTO()),
                object : Lambda<Any?>(1), onScroll {
                    @Suppress("UNCHECKED_CAST")
                    override fun invoke(o1: Any?): Any? {
                        // The argument must be a CardRegistry.Entry; the callback's own return
                        // value is always getHref.GradientDnsDTO.
                        attach(o1 as CardRegistry.Entry<CardDataHolder.Card>)
                        return getHref.GradientDnsDTO
                    }

                    fun attach(entry: CardRegistry.Entry<CardDataHolder.Card>) {
                        // The new listener holds this view model, so results arriving later update
                        // this instance's listener.
                        entry.GradientDnsDTO(CardSetterListener(this@CardViewModel))
                    }
                })
        val counter = Instrument + 7
        setDefaultImpl = counter % 128
        val parity = counter % 2
    }

    companion object {
        private var propertyMask: Char = '\u0000'
        private var mixValue = 0
        private var onLowMemory = 5362017226655039118L
        private var Instrument = 1
        private var setDefaultImpl = 0

        @JvmStatic
        fun listenerOf(model: CardViewModel): removeOnContextAvailableListener<Int> {
            val counter = setDefaultImpl + 43
            Instrument = counter % 128
            val listener = model.listener
            if (counter % 2 == 0) {
                val size = (null as Array<Any>?)!!.size
            }
            val next = setDefaultImpl + 97
            Instrument = next % 128
            val parity = next % 2
            return listener
        }

        // Decodes a char array with a key stream that is advanced for every position.
        private fun decode(data: CharArray, key: CharArray, seed: Char, shift: Int, state: CharArray): String {
            // The copies keep the caller's arrays unchanged by the edits below.
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            // key needs at least one entry and state at least three before these writes.
            keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
            stateCopy[2] = (stateCopy[2].code + shift).toChar()
            val length = data.size
            val result = CharArray(length)
            for (position in 0 until length) {
                val counter = Instrument + 95
                setDefaultImpl = counter % 128
                val parity = counter % 2
                setTextStyle.CardSelected(keyCopy, stateCopy, position)
                // Each output char xors the input char with the key entry at (position + 3) % 4,
                // so position 0 uses index 3 and position 1 uses index 0, then with onLowMemory,
                // mixValue and propertyMask, keeping the low 16 bits.
                result[position] = (data[position].code.toLong() xor keyCopy[(position + 3) % 4].code.toLong()
                        xor onLowMemory xor mixValue.toLong() xor propertyMask.code.toLong()).toInt().toChar()
            }
            val text = String(result)
            val next = Instrument + 85
            setDefaultImpl = next % 128
            val nextParity = next % 2
            return text
        }
    }
}

/*
 * Provides one Koin Module, built when the object is first accessed, and returns that same
 * instance on every call to CardSelected(). The module body hands its Module receiver to the
 * shared lambda GradientDnsDTO.GradientCard1. The lambda casts the receiver back to Module and
 * registers an AttendanceRelatedFaqs factory, with FaqsFactory.GradientDnsDTO as the definition.
 * The companion's init sets the mask before it creates the shared instance. The XOR decoder that
 * builds the null-check message relies on that mask.
 */
package o

import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.dsl.module

object AlertItemView_ {
    private val GradientCard0: Module =
        module(false) { GradientDnsDTO.GradientCard1(this) }

    @JvmStatic
    fun CardSelected(): Module = GradientCard0

    internal class GradientDnsDTO internal constructor() : Lambda<Any?>(1), Function1<Any?, Any?> {

        override fun invoke(argument: Any?): Any? {
            val entryCount = GradientCard0 + 63
            Data = entryCount % 128
            // The argument is cast to Module, so any other type throws ClassCastException.
            GradientDnsDTO(argument as Module)
            val href = Unit
            val exitCount = GradientCard0 + 123
            Data = exitCount % 128
            if (exitCount % 2 != 0) {
                (null as GradientDnsDTO?)!!.hashCode()
            }
            return href
        }

        /**
         * Registers the definition with factory, so Koin runs FaqsFactory for each request and
         * does not cache an instance. The first argument is passed as null.
         */
        fun GradientDnsDTO(millis: Module) {
            val encoded = charArrayOf()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            Intrinsics.checkNotNull(
                millis,
                Data(encoded, 33962 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).intern()
            )
            val listener = FaqsFactory.GradientDnsDTO
            val builder: FenceUpdateRequest.Builder? = null
            millis.factory<AttendanceRelatedFaqs>(builder, listener)
            val exitCount = Data + 123
            GradientCard0 = exitCount % 128
        }

        companion object {
            private var Data = 0
            /**
             * Read by the decoder; it must be assigned by GradientCard0() before any decode.
             */
            private var mask = 0L
            private var GradientCard0 = 0

            @JvmField
            val GradientCard1: GradientDnsDTO

            init {
                GradientCard0 = 1
                // Sets the mask before the shared instance exists, so any decode reached through
                // it sees the mask.
                GradientCard0()
                GradientCard1 = GradientDnsDTO()
                val count = Data + 7
                GradientCard0 = count % 128
                if (count % 2 == 0) {
                    80 / 0
                }
            }

            // Decodes an obfuscated string with the XOR mask.
            private fun Data(encoded: CharArray, seed: Int): String {
                val entryCount = Data + 15
                GradientCard0 = entryCount % 128
                val decoded = CharArray(encoded.size)
                var index = 0
                // The counter plus 31 changes on each pass, and its parity picks the branch.
                while (index < encoded.size) {
                    val step = GradientCard0 + 31
                    Data = step % 128
                    if (step % 2 == 0) {
                        // Each character is XORed with index * seed and then with the mask. At
                        // index 0 the product is 0, so only the mask changes the char. Converting
                        // Long to Int and then to Char keeps the low 16 bits.
                        decoded[index] = ((encoded[index].code xor (index * seed)).toLong() xor mask).toInt().toChar()
                        index++
                    } else {
                        decoded[index] = ((encoded[index].code or (index - seed)).toLong() / mask).toInt().toChar()
                        index += 56
                    }
                }
                return String(decoded)
            }

            internal fun GradientCard0() {
                mask = -3641655212676089165L
            }
        }
    }
}

/*
 * Acts as a Koin definition lambda with two arguments: invoke receives the scope and parameters
 * and returns a new AttendanceRelatedFaqs. invoke casts both arguments and calls GradientCard0,
 * which null-checks them. GradientCard0 then resolves isFlexibleLimit, TransactionCardView_ and
 * ProductCard from the scope and passes them to the constructor in that order. The null-check
 * messages come from a companion decoder that mixes a per-index key stream with three companion
 * key fields. The companion init sets those fields through GradientCard1() before it creates the
 * shared GradientDnsDTO instance.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class FaqsFactory internal constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun GradientCard0(scope: Scope, state: ParametersHolder): AttendanceRelatedFaqs {
        // The seed char is 26956 whenever the window touch slop is below 256, since the shift then
        // gives 0.
        Intrinsics.checkNotNull(
            scope,
            CardSelected(
                charArrayOf(),
                charArrayOf(),
                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 26956).toChar(),
                android.os.Process.getGidForName("") + 342799217,
                charArrayOf()
            ).intern()
        )
        // TextUtils.indexOf("", "") is 0, so the seed is 52087. Color.rgb(0, 0, 0) is -16777216,
        // so the offset is 0.
        Intrinsics.checkNotNull(
            state,
            CardSelected(
                charArrayOf(),
                charArrayOf(),
                (52087 - TextUtils.indexOf("", "")).toChar(),
                Color.rgb(0, 0, 0) + 16777216,
                charArrayOf()
            ).intern()
        )
        val builder: FenceUpdateRequest.Builder? = null
        val listener: Function0<*>? = null
        // Each lookup passes a null qualifier and null parameters. Koin throws if it finds no
        // definition for the type.
        val limit = scope.get<isFlexibleLimit>(Reflection.getOrCreateKotlinClass(isFlexibleLimit::class.java), builder, listener)
        val cardView = scope.get<TransactionCardView_>(Reflection.getOrCreateKotlinClass(TransactionCardView_::class.java), builder, listener)
        val card = scope.get<ProductCard>(Reflection.getOrCreateKotlinClass(ProductCard::class.java), builder, listener)
        // The arguments must stay in this order to match the AttendanceRelatedFaqs constructor.
        val faqs = AttendanceRelatedFaqs(limit, cardView, card)
        val exitCount = Data + 69
        TextIconView = exitCount % 128
        if (exitCount % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return faqs
    }

    override fun invoke(scope: Any?, state: Any?): Any? {
        val entryCount = TextIconView + 15
        Data = entryCount % 128
        val oddEntry = entryCount % 2 != 0
        // Arguments of any other type than Scope and ParametersHolder throw ClassCastException.
        val faqs = GradientCard0(scope as Scope, state as ParametersHolder)
        if (oddEntry) {
            (null as FaqsFactory?)!!.hashCode()
        }
        val exitCount = TextIconView + 93
        Data = exitCount % 128
        if (exitCount % 2 != 0) {
            8 / 0
        }
        return faqs
    }

    companion object {
        private var CardSelected = '\u0000'
        private var GradientCard0 = 0
        /**
         * These three fields are XORed into every decoded character, and GradientCard1() assigns
         * them.
         */
        private var GradientCard1 = 0L
        private var TextIconView = 1
        private var Data = 0

        @JvmField
        val GradientDnsDTO: FaqsFactory

        init {
            GradientCard1()
            GradientDnsDTO = FaqsFactory()
            val count = TextIconView + 27
            Data = count % 128
        }

        // Decodes an obfuscated string using a rolling key state.
        private fun CardSelected(
            encoded: CharArray,
            keyState: CharArray,
            seed: Char,
            offset: Int,
            counterState: CharArray
        ): String {
            val entryCount = TextIconView + 115
            Data = entryCount % 128
            // Works on clones, so the caller's arrays are left unchanged across calls.
            val key = keyState.clone()
            val counter = counterState.clone()
            var index = 0
            // The seed is mixed into the first key slot and the offset into the third counter slot
            // before the loop starts.
            key[0] = (seed.code xor key[0].code).toChar()
            counter[2] = (counter[2].code + offset).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            while (index < length) {
                // Advances the key and counter state for this index before the character is
                // decoded.
                KeyStream.advance(key, counter, index)
                // Each character uses key slot (index + 3) % 4, so index 0 reads key[3] and index
                // 1 reads key[0]. After GradientCard1(), GradientCard0 and CardSelected are 0, so
                // their XORs change nothing. The Char conversion keeps the low 16 bits.
                decoded[index] = ((encoded[index].code xor key[(index + 3) % 4].code).toLong() xor
                        GradientCard1 xor GradientCard0.toLong() xor CardSelected.code.toLong()).toInt().toChar()
                index++
                val step = TextIconView + 1
                Data = step % 128
            }
            return String(decoded)
        }

        /**
         * Called from init before the shared instance is created, so every decode uses these
         * values.
         */
        internal fun GradientCard1() {
            GradientCard1 = 7425097450892613603L
            GradientCard0 = 0
            CardSelected = '\u0000'
        }
    }
}

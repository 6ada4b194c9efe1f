/*
 * Wraps a PaymentCardTypeEnum source and exposes its tracking cards, turning a null result into a
 * thrown BackendException. The constructor rejects a null source with a message built by the
 * companion's decode, and the getter reuses decode for its own null-check message.
 */
package o

import android.graphics.drawable.Drawable
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.trackingcards.domain.model.TrackingCardData
import kotlin.jvm.internal.Intrinsics

class PaymentManager(pcte: PaymentCardTypeEnum) {

    private val dataSource: PaymentCardTypeEnum = pcte

    init {
        // Drawable.resolveOpacity returns its first argument when both are equal, so the offset is
        // 41281; checkNotNull throws NullPointerException with the decoded message if pcte is
        // null.
        Intrinsics.checkNotNull(
            pcte,
            decode(
                CharArray(0),
                41281 - Drawable.resolveOpacity(0, 0)
            ).intern()
        )
    }

    /**
     * Returns the tracking cards, or throws a [BackendException] when none were loaded.
     */
    val trackingCards: List<TrackingCardData>
        get() {
            sequenceMask = (sequence + 71) % 128
            val trackingCards = dataSource.trackingCards()
            val e: BackendException
            if (trackingCards != null) {
                sequenceMask = (sequence + 3) % 128
                return trackingCards
            } else {
                // The factory receives a fresh Throwable without message or cause; the long press
                // timeout is below 65536, so the shift gives 0 and the offset is 11597.
                e = BackendException.fromUnexpected(Throwable())
                Intrinsics.checkNotNull(
                    e,
                    decode(
                        CharArray(0),
                        11597 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    ).intern()
                )
            }
            throw e
        }

    companion object {
        // Counters driving the parity checks below.
        private var sequence:Int=0
        private var sequenceMask: Int = 1
        private var key: Long = -3115033408428638351L

        /**
         * XORs each char with n * i and with the low 32 bits of key, keeping 16 bits. Nothing here
         * writes sequence, so step is 123, odd, and every index from 0 is decoded.
         */
        private fun decode(cs: CharArray, i: Int): String {
            val step = sequence + 123
            sequenceMask = step % 128
            val cs1 = CharArray(cs.size)
            val start = if (step % 2 != 0) 0 else 1
            for (i2 in start until cs.size) {
                val l = cs[i2].toInt() xor ((i2 * i).toLong()).toInt()
                cs1[i2] = (l xor key.toInt()).toChar()
            }
            val s = String(cs1)
            sequenceMask = (sequence + 73) % 128
            return s
        }

    }
}

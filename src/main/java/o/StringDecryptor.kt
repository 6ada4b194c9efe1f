package o

import android.os.Build
import android.text.Html

/**
 * Kart oluşturucu (factory) — [RewardCard] üretir.
 */
internal class StringDecryptor : DeviceCoresCollector(2), IPanEventListener {
    companion object {
        // Control-flow counters; their parity decides whether a trap branch runs.
        private var opaqueCounter = 1
        private var opaqueState = 0
        val instance = StringDecryptor()

        init {
            val i = opaqueState + 5
            opaqueCounter = i % 128
        }

    fun decodeFirst(str: String): String {
        return str.substring(0, 1)
    }

    fun decrypt(encoded: String): String {
        return encoded.substring(0, 1)
    }

    // Strips the HTML markup and returns the plain text.
    fun decode(encryptedText: String): String {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Html.fromHtml(encryptedText).toString()
        } else {
            Html.fromHtml(encryptedText, Html.FROM_HTML_MODE_COMPACT).toString()
        }
    }
    }

    fun create(event: `in`, state: getCurrentState): RewardCard {
        val builder: `FenceUpdateRequest$Builder`? = null
        val listener: setEventListener? = null
        val service = event.GradientDnsDTO(DisplaysCollector.CardSelected(FenceService::class.java),
            builder, listener) as FenceService
        val card = RewardCard(service)
        val i = opaqueState + 79
        opaqueCounter = i % 128
        if (i % 2 != 0) {
            return card
        }
        val trap = 9 / 0
        return card
    }

    override fun invoke(event: Any?, state: Any?): Any? {
        val i = opaqueState + 93
        opaqueCounter = i % 128
        val card: RewardCard
        if (i % 2 == 0) {
            card = create(event as `in`, state as getCurrentState)
            val trap = 4 / 0
        } else {
            card = create(event as `in`, state as getCurrentState)
        }
        val i1 = opaqueState + 45
        opaqueCounter = i1 % 128
        return card
    }
}

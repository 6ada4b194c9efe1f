/*
 * Provides the Koin definition that resolves a FenceService from the scope and wraps it in a
 * RewardCard, plus companion helpers that take a string's first character or turn HTML into plain
 * text. Koin calls invoke, which casts its arguments and delegates to create.
 */
package o

import android.os.Build
import android.text.Html
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
/**
 * Kart oluşturucu (factory) — [RewardCard] üretir.
 */
internal class StringDecryptor : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    companion object {
        // Control-flow counters; their parity decides whether a trap branch runs.
        private var opaqueCounter = 1
        private var opaqueState = 0
        val instance = StringDecryptor()

        init {
            val i = opaqueState + 5
            opaqueCounter = i % 128
        }

    /**
     * Both this and decrypt keep only the first character and throw
     * StringIndexOutOfBoundsException on an empty string.
     */
    fun decodeFirst(str: String): String {
        return str.substring(0, 1)
    }

    fun decrypt(encoded: String): String {
        return encoded.substring(0, 1)
    }

    // Strips the HTML markup and returns the plain text.
    fun decode(encryptedText: String): String {
        // Below API level 24 only the one-argument fromHtml exists; from N on the compact mode
        // flag is passed.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Html.fromHtml(encryptedText).toString()
        } else {
            Html.fromHtml(encryptedText, Html.FROM_HTML_MODE_COMPACT).toString()
        }
    }
    }

    fun create(event: Scope, state: ParametersHolder): RewardCard {
        val builder: FenceUpdateRequest.Builder? = null
        val listener: Function0<*>? = null
        val service = event.get<FenceService>(Reflection.getOrCreateKotlinClass(FenceService::class.java), builder, listener)
        val card = RewardCard(service)
        // opaqueState is never written in this class, so it stays 0; i is 79, which is odd, and
        // the card is returned here.
        val i = opaqueState + 79
        opaqueCounter = i % 128
        if (i % 2 != 0) {
            return card
        }
        val trap = 9 / 0
        return card
    }

    override fun invoke(event: Any?, state: Any?): Any? {
        // With opaqueState at 0, i is 93, so the else branch runs.
        val i = opaqueState + 93
        opaqueCounter = i % 128
        val card: RewardCard
        if (i % 2 == 0) {
            card = create(event as Scope, state as ParametersHolder)
            val trap = 4 / 0
        } else {
            card = create(event as Scope, state as ParametersHolder)
        }
        val i1 = opaqueState + 45
        opaqueCounter = i1 % 128
        return card
    }
}

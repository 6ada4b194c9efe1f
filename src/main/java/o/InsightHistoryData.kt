/*
 * Builds a banner-and-statements object once, from the user that the application returns, the
 * application itself and the names of the given product cards, and keeps it in a static cache. The
 * first CardSelected call runs createStatements; each later call only hands one decoded string to
 * the cached object's Data. The two listener classes hold the activity, so a link and an optional
 * string map reach the same broadcastShowCategory call, with the map turned into a Bundle by
 * toBundle. The three decode helpers turn char data into the string constants passed to the
 * builder.
 */
package o

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.FragmentActivity
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.feature.card.iupp.model.ProductCard
import br.com.daldadex.pf.model.User

object InsightHistoryData {

    // Keys and table of the obfuscated string constants
    private const val STRING_KEY = 2192799386414376450L
    private const val SETUP_STRING_KEY = 7551281464742229170L
    private const val PROFILE_STRING_KEY = -4718766719688195705L
    private val profileStringTable = charArrayOf()

    // Built on the first call; later calls only pass a string to it
    private var cachedStatements: setStatements? = null

    /**
     * Gives the banner builder, in this order, values from the user and the application, decoded
     * constants, one listener of each kind and the card names. It then gives the statements the
     * application context and one more decoded string.
     */
    private fun createStatements(
        activity: FragmentActivity,
        user: User,
        application: CustomApplication,
        cardNames: List<String>
    ): setStatements {
        return setOriginalLiteral.GradientCard1 { statements ->
            statements.GradientCard1 { banner ->
                val divisorName = decodeProfileString(
                    (Color.blue(0) + 40111).toChar(),
                    KeyEvent.keyCodeFromString("") + 36,
                    14 - View.MeasureSpec.makeMeasureSpec(0, 0)
                ).intern()
                banner.GradientDnsDTO(isCardDivisor(divisorName))
                val userValue: String = user.CardListActivity()
                banner.GradientDnsDTO(userValue)
                val applicationValue: String = application.`INotificationSideChannel$Stub`().GradientCard0()
                banner.CardSelected(applicationValue)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                banner.Data(
                    decodeProfileString(
                        (globalActionKeyTimeout.compareTo(0L) + 44127).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 8,
                        KeyEvent.normalizeMetaState(0) + 110
                    ).intern()
                )
                banner.Data(listOf(createNotificationListener(activity)))
                banner.GradientDnsDTO(listOf(createStatementListener(activity)))
                val userText = user.INotificationSideChannel()
                // When userText is null, initial stays null, and Kotlin's null.toString() passes
                // the text "null" to GradientCard0 rather than a null.
                val initial = if (userText != null) trackView.PasswordRecovery(userText) else null
                banner.GradientCard0(initial.toString())
                val elapsedCpuTime = Process.getElapsedCpuTime()
                banner.GradientCard0(
                    listOf(
                        decodeProfileString(
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 21,
                            elapsedCpuTime.compareTo(0L) + 117
                        ).intern()
                    )
                )
                banner.CardSelected(cardNames)
            }
            val applicationContext = activity.applicationContext
            statements.Data(applicationContext)
            statements.Data(decodeSetupString(charArrayOf(), ViewConfiguration.getLongPressTimeout() shr 16).intern())
        }
    }

    /**
     * Copies each map entry into the Bundle as a string value, under the same key.
     */
    private fun toBundle(data: Map<String, String>?): Bundle {
        var bundle: Bundle? = null
        if (data != null) {
            bundle = Bundle()
            for ((key, value) in data) {
                bundle.putString(key, value)
            }
        }
        // Only a null map takes the fallback; an empty map still yields a new, empty Bundle.
        return bundle ?: `AccessibilityUtils$setHeaderAccessibility$1`.GradientCard1()
    }

    private fun createStatementListener(activity: Activity): ITStatement.Companion {
        return StatementListener(activity)
    }

    private fun createNotificationListener(activity: Activity): getNotificationValue {
        return NotificationListener(activity)
    }

    fun CardSelected(activity: FragmentActivity, list: List<ProductCard>?) {
        val application = CustomApplication_.RecoveryActivity()
        val user = application.onTransact()

        // A null list gives an empty name list, and the names keep the order of the cards.
        var cardNames: List<String> = emptyList()
        if (list != null) {
            cardNames = list.map { it.CardSelected() }
        }

        // Only the first call, while the cache is empty, uses activity, user, application and
        // cardNames to build the object. Later calls never rebuild it, so a new card list does not
        // reach the cached object.
        val current = cachedStatements
        if (current == null) {
            cachedStatements = createStatements(activity, user, application, cardNames)
        } else {
            current.Data(decodeString(charArrayOf(), 61836 - MotionEvent.axisFromString("")).intern())
        }
    }

    // Decodes an obfuscated string constant
    private fun decodeString(encoded: CharArray, seed: Int): String {
        val decoded = CharArray(encoded.size)
        for (index in encoded.indices) {
            // Kotlin's infix xor binds more loosely than *, so each char is xored with index*seed
            // and then with the key, and the low 16 bits become the char. At index 0 the seed term
            // is zero, so only the key applies.
            decoded[index] = ((encoded[index].code xor index * seed).toLong() xor STRING_KEY).toInt().toChar()
        }
        return String(decoded)
    }

    // Decodes an obfuscated string constant; the first four decoded chars are a prefix
    private fun decodeSetupString(encoded: CharArray, offset: Int): String {
        val decoded = CharCipher.decode(SETUP_STRING_KEY, encoded, offset)
        // The loop starts at 4, so the first four chars are never rewritten and each later char
        // can mix with one of them. For example, index 5 uses decoded[1] with multiplier 1, and
        // index 8 uses decoded[0] with multiplier 4.
        for (index in 4 until decoded.size) {
            val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
            decoded[index] = (mixed xor (index - 4).toLong() * SETUP_STRING_KEY).toInt().toChar()
        }
        // The result drops the four prefix chars, so this String constructor needs the decoded
        // array to hold at least four chars.
        return String(decoded, 4, decoded.size - 4)
    }

    // Decodes an obfuscated string constant from the shared table
    private fun decodeProfileString(seed: Char, length: Int, offset: Int): String {
        val decoded = CharArray(length)
        for (index in 0 until length) {
            // Reads length chars from profileStringTable, starting at offset, and xors each with
            // index times the key and with the seed, so offset+length must stay inside the table.
            decoded[index] = (profileStringTable[offset + index].code.toLong() xor
                    index * PROFILE_STRING_KEY xor seed.code.toLong()).toInt().toChar()
        }
        return String(decoded)
    }

    /**
     * Passes the captured activity, the link and the map converted by toBundle to
     * broadcastShowCategory.
     */
    private class StatementListener(private val activity: Activity) : ITStatement.Companion {

        override fun GradientCard1(link: String, data: Map<String, String>?) {
            broadcastShowCategory.GradientCard1.GradientDnsDTO().GradientCard1(activity, link, toBundle(data))
        }
    }

    /**
     * Does the same forwarding as StatementListener, but through the getNotificationValue method
     * name.
     */
    private class NotificationListener(private val activity: Activity) : getNotificationValue {
        override fun CardSelected(link: String, data: Map<String, String>?) {
            broadcastShowCategory.GradientCard1.GradientDnsDTO().GradientCard1(activity, link, toBundle(data))
        }
    }
}

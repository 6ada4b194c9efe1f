/*
 * Routes a banner selection to one of two screens, a webview activity or a registration activity.
 * CardSelected checks the banner's subtype and builds an explicit Intent for the matching
 * activity, using the application Context that is fetched lazily from Koin. It hands that Intent
 * to the handler stored earlier through Data, so Data must run before a selection or the open
 * methods return null instead of Unit. Two counters, stateCursor and stateSaved, are shared by
 * most methods here and updated modulo 128 on each call.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Process
import br.com.daldadex.iupp_auth.ui.activity.IuppWebviewActivity
import br.com.daldadex.iupp_registration.ui.activity.IuppRegistrationActivity
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection
import org.koin.core.Koin

object setDivisorFuture : setCreditCardDigit, getBalances {
    private var useCharInput = true
    /**
     * Receives every launch Intent through GradientCard0. It stays null until Data is called, and
     * while it is null no activity is opened.
     */
    private var intentHandler: `MediaBrowserCompat$MediaBrowserImplApi21$7`<Intent>? = null
    /**
     * Lookup table for decodeBytes. initKeys resets it during init.
     */
    private var keyChars: CharArray = CharArray(0)
    /**
     * Amount subtracted from each looked-up table character in decodeBytes.
     */
    private var keyShift = 0
    private var useByteInput = true
    private var stateCursor = 1
    private var stateSaved = 0
    /**
     * Resolves the Context binding from Koin on the first appContext call. SYNCHRONIZED mode means
     * concurrent first calls perform one resolution and share its result.
     */
    private val provider: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().GradientCard1().CardSelected().GradientDnsDTO(Reflection.getOrCreateKotlinClass(Context::class.java), null, null)
    }

    init {
        // Runs before anything can call decodeBytes, so the key table and input-mode flags are set
        // first.
        initKeys()
        // Counter step; an odd value deliberately crashes.
        val step = stateCursor + 63
        // With stateCursor at its initial 1, step is 64, so stateSaved becomes 64 and step is
        // even.
        stateSaved = step % 128
        if (step % 2 != 0) throw NullPointerException()
    }

    /**
     * Supplies the Koin instance through the getBalances helper for this object; provider depends
     * on it to reach the Context binding.
     */
    override fun getKoin(): Koin {
        val step = stateCursor + 89
        stateSaved = step % 128
        val parity = step % 2
        if (!(parity != 0)) return getBalances.GradientDnsDTO.GradientCard1(this)
        val fence = getBalances.GradientDnsDTO.GradientCard1(this)
        val trap = 34 / 0
        return fence
    }

    override fun CardSelected(banner: setBanner): Unit? {
        val step = stateSaved + 105
        stateCursor = step % 128
        val parity = step % 2
        // Rejects a null banner before any dispatch takes place.
        Intrinsics.checkNotNull(banner, decodeBytes(byteArrayOf(), null, null, (Process.myPid() shr 22) + 127).intern())
        // The GradientDnsDTO subtype leads to the webview screen and the Data subtype leads to
        // registration. Any other subtype reaches the NoWhenBranchMatchedException below.
        val isWebviewBanner = banner is setBanner.GradientDnsDTO
        var returnedValue: Unit?
        if (isWebviewBanner) {
            val nextStep = stateSaved + 87
            stateCursor = nextStep % 128
            if (!(nextStep % 2 == 0)) returnedValue = openWebview() else {
                returnedValue = openWebview()
                throw NullPointerException()
            }
        } else {
            if (!(banner is setBanner.Data)) throw NoWhenBranchMatchedException()
            returnedValue = openRegistration()
        }
        // Unit means the handler received an Intent; null means no handler was set.
        return returnedValue
    }

    /**
     * Reads the handler stored by Data; the two open methods check it for null.
     */
    fun currentHandler(): `MediaBrowserCompat$MediaBrowserImplApi21$7`<Intent>? {
        val step = stateSaved + 63
        stateCursor = step % 128
        val parity = step % 2
        val handler = intentHandler
        val nextStep = stateSaved + 123
        stateCursor = nextStep % 128
        if (!(nextStep % 2 == 0)) return handler
        throw NullPointerException()
    }

    /**
     * Stores the Intent handler used by later selections. Passing null turns launches off, and the
     * open methods then return null.
     */
    override fun Data(handler: `MediaBrowserCompat$MediaBrowserImplApi21$7`<Intent>?) {
        val base = stateSaved
        val step = base + 17
        stateCursor = step % 128
        val parity = step % 2
        intentHandler = handler
        val nextStep = stateCursor + 31
        stateSaved = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * Builds an explicit Intent for IuppWebviewActivity from the application Context and gives it
     * to the current handler.
     */
    private fun openWebview(): Unit? {
        val context = appContext()
        val intent = Intent(context, IuppWebviewActivity::class.java)
        val handler = currentHandler()
        val returnedValue: Unit?
        val step: Int
        // Without a handler the Intent is built but never used.
        if (handler != null) {
            handler.GradientCard0(intent)
            returnedValue = Unit
            step = stateSaved + 69
            stateCursor = step % 128
        } else {
            returnedValue = null
            step = stateCursor + 5
            stateSaved = step % 128
        }
        val parity = step % 2
        return returnedValue
    }

    /**
     * Same flow as openWebview, but it targets IuppRegistrationActivity and exits early when no
     * handler is stored.
     */
    private fun openRegistration(): Unit? {
        val context = appContext()
        val intent = Intent(context, IuppRegistrationActivity::class.java)
        val handler = currentHandler()
        if (handler == null) {
            val step = stateCursor + 39
            stateSaved = step % 128
            val parity = step % 2
            return null
        }
        val step = stateSaved + 81
        stateCursor = step % 128
        val parity = step % 2
        handler.GradientCard0(intent)
        return Unit
    }

    // Decodes an obfuscated string by looking its characters up in the key table.
    private fun decodeBytes(bytes: ByteArray, chars: CharArray?, ints: IntArray?, shift: Int): String {
        val table = keyChars
        val key = keyShift
        val length: Int
        // The input kind is chosen by the two flags; initKeys sets both true, so the byte branch
        // is the one taken.
        if (!useByteInput) {
            if (!useCharInput) {
                length = ints!!.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    val step = stateCursor + 23
                    stateSaved = step % 128
                    val parity = step % 2
                    // Output is built in reverse: with length 3, index 0 reads ints[2]. Each value
                    // minus shift indexes the table, and keyShift is then subtracted from the
                    // character code.
                    decoded[index] = (table[ints[length - 1 - index] - shift].code - key).toChar()
                }
                return String(decoded)
            } else {
                length = chars!!.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    val step = stateCursor + 71
                    stateSaved = step % 128
                    if (step % 2 != 0) {
                        decoded[index] = (table[chars[(length * 1) - index].code - shift].code shl key).toChar()
                        index += 11
                    } else {
                        decoded[index] = (table[chars[length - 1 - index].code - shift].code - key).toChar()
                        index++
                    }
                }
                return String(decoded)
            }
        } else {
            val step = stateCursor + 1
            stateSaved = step % 128
            // Output length equals input length. Each byte plus shift must land inside keyChars.
            length = bytes.size
            val decoded = CharArray(length)
            var index = if (step % 2 != 0) 1 else 0
            while (index < length) {
                val loopStep = stateSaved + 41
                stateCursor = loopStep % 128
                val parity = loopStep % 2
                // Reads from the end of the array: for 4 bytes, position 0 takes bytes[3]. The
                // byte is sign-extended before shift is added.
                decoded[index] = (table[bytes[length - 1 - index] + shift].code - key).toChar()
                index++
            }
            val text = String(decoded)
            val lastStep = stateSaved + 119
            stateCursor = lastStep % 128
            if (!(lastStep % 2 == 0)) return text
            throw NullPointerException()
        }
    }

    /**
     * Each call goes through provider, so the Koin lookup happens only on the first one.
     */
    private fun appContext(): Context {
        val step = stateSaved + 115
        stateCursor = step % 128
        val parity = step % 2
        val context = (provider.GradientDnsDTO()) as Context
        val nextStep = stateSaved + 49
        stateCursor = nextStep % 128
        val nextParity = nextStep % 2
        return context
    }

    /**
     * Selects byte-input mode for decodeBytes and sets keyShift to 219, the value subtracted after
     * each table lookup.
     */
    private fun initKeys() {
        keyChars = charArrayOf()
        useCharInput = true
        useByteInput = true
        keyShift = 219
    }
}

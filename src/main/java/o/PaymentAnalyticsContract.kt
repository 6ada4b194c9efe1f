/*
 * Drives one card request. start launches a ConnectTask on the IO dispatcher, the task asks
 * CardsSource for a token, and ContractCallback comes back through dispatchCard into showCard.
 * showCard and buildAndShow rewrite the URL when it holds a decoded marker, attach two headers,
 * build an HttpRequest and start a RequestSession whose results reach WalletCallback through
 * ResponseHandler and ResultForwarder. The running session is kept in manager so that clearManager
 * can stop it. Failures at each stage are logged and reported to the StatusCallback rather than
 * thrown.
 */
package o

import kotlinx.coroutines.Dispatchers
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.math.sign

class PaymentAnalyticsContract(private val cartoes: CardsSource, private val walletName: WalletCallback) : PaymentAnalyticsPFGenerator {

    /**
     * Holds the most recently started session; it is replaced on each buildAndShow that gets that
     * far and stays null before the first one, so clearManager only logs until then.
     */
    private var manager: RequestSession? = null

    override fun clearManager() {
        EventLog.info(decodeTable(Color.argb(0, 0, 0, 0).toChar(), TextUtils.indexOf("", '0') + 22,
            82 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern())
        // The reference is kept after stopping, so a second clearManager calls stop on the same
        // session again.
        manager?.stop()
    }

    override fun start(subtitle: StatusCallback) {
        // Exceptions from creating the view or launching the task are logged and sent to subtitle
        // as their toString text.
        try {
            val view = InterContactHeaderView_()
            // The ConnectTask carries this contract, the new view and subtitle so the token
            // callback can reach all three later.
            TaskLauncher.launch(TaskScopes.create(Dispatchers.IO), null, null,
                ConnectTask(this, view, subtitle, null), 3, null)
        } catch (e: Exception) {
            val exceptionAsString: String = e.toString()
            EventLog.error(exceptionAsString)
            subtitle.onError(exceptionAsString)
        }
    }

    // Background task that asks for the session values and reports them through ContractCallback.
    class ConnectTask(
        val outer: PaymentAnalyticsContract,
        val view: InterContactHeaderView_,
        val subtitle: StatusCallback,
        continuation: Any?
    ) : Function2<Any?, Any?, Any?> {
        /**
         * Builds the callback with the source's current parameters and returns Unit as soon as
         * requestToken returns.
         */
        override fun invoke(scope: Any?, completion: Any?): Any? {
            outer.cartoes.requestToken(ContractCallback(this, outer.cartoes.parameters()))
            return Unit
        }
    }

    private fun showCard(view: InterContactHeaderView_, subtitle: StatusCallback, url: String, headerValue: String, extraValue: String) {
        // An empty URL ends the flow: a decoded error text goes to subtitle and no request is
        // built or started.
        if (url.isEmpty()) {
            subtitle.onError(decode(byteArrayOf(), null, null, 127 - (Process.myPid() shr 22)).intern())
            return
        }
        buildAndShow(view, subtitle, headerValue, url, extraValue)
    }

    private fun buildAndShow(view: InterContactHeaderView_, subtitle: StatusCallback, headerValue: String, url: String, extraValue: String) {
        // sellerName becomes the request URL: the original url when it lacks the decoded marker,
        // otherwise url with that marker replaced.
        val sellerName: String = try {
            if (!url.contains(decodeTable((28565 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                    Process.getGidForName("") + 10,
                    15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern())) {
                url
            } else {
                // Swaps the matched part of the URL for the second segment of the configured endpoint.
                val parts = AppConfig.INSTANCE.endpoint()
                    .replace(decode(byteArrayOf(), null, null, (Process.myPid() shr 22) + 127).intern(), "")
                    .split(decodeTable(Color.blue(0).toChar(), TextUtils.indexOf("", "", 0) + 1,
                        TextUtils.lastIndexOf("", '0', 0) + 25).intern())
                val seed = (28565 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // parts[1] needs the processed endpoint to split into at least two pieces; a
                // shorter result throws here and is reported by the catch below.
                url.replace(decodeTable(seed, 10 - globalActionKeyTimeout.sign,
                    (ViewConfiguration.getScrollBarSize() shr 8) + 15).intern(), parts[1])
            }
        } catch (e: Exception) {
            // Any failure while rewriting the URL ends the flow after reporting; no session is
            // created and manager keeps its previous value.
            subtitle.onError(e.toString())
            EventLog.error(e.toString())
            return
        }

        try {
            val cardView = view.target()
            val params = buildParams(headerValue, extraValue)
            val cardView2 = buildView(sellerName, params)
            EventLog.info(sellerName)
            // The same target from view.target() starts the session and, wrapped in
            // ResultForwarder, is handed along with each processed card.
            val listener = ResponseHandler(subtitle, ResultForwarder(cardView))
            val session = RequestSession(cardView2, listener)
            // manager is assigned before start, so clearManager can reach this session even if
            // start throws.
            manager = session
            session.start(cardView)
        } catch (e: Exception) {
            subtitle.onError(e.toString())
            EventLog.error(e.toString())
        }
    }

    /**
     * Builds two headers in order: a decoded name carrying headerValue, then a second decoded name
     * carrying extraValue, which is empty when the map lacked that entry.
     */
    private fun buildParams(headerValue: String, extraValue: String): List<Header> {
        return ArrayList<Header>().apply {
            add(Header(decode(byteArrayOf(), null, null,
                127 - ExpandableListView.getPackedPositionType(0L)).intern(), headerValue))
            add(Header(decodeTable(ExpandableListView.getPackedPositionGroup(0L).toChar(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 13,
                TextUtils.indexOf("", "", 0) + 25).intern(), extraValue))
        }
    }

    private fun buildView(sellerName: String, params: List<Header>): HttpRequest {
        val builder = HttpRequest.Builder()
        for (p in params) {
            builder.header(p.name(), p.value())
        }
        val dto = builder.url(sellerName)
        // The registry entry configures the builder after the headers and URL are set and before
        // build.
        RequestSetup.Registry.Entry.INSTANCE.configure(dto)
        val cardView: HttpRequest = dto.build()
        return cardView
    }

    /**
     * Adapts ResultListener callbacks to WalletCallback: a null card result is dropped, commission
     * results are ignored, and errors pass through with their code and message.
     */
    private inner class ResultForwarder(private val cardView: ResponseTarget) : ResultListener {
        override fun onProcessCard(tcResponseDto: CardResult?) {
            tcResponseDto?.let { walletName.onCardProcessed(it, cartoes, cardView) }
        }

        override fun onProcessCommissionCard() {}

        override fun onProcessCardError(errorCode: String, errorMsg: String) {
            walletName.onCardError(errorCode, errorMsg)
        }
    }

    companion object {
        private val substitutionTable = charArrayOf()
        private val substitutionShift = 183
        private val useByteInput = true
        private val useCharInput = true
        private val xorTable = charArrayOf()
        private val xorKey = 4269395396484323850L

        /**
         * These static helpers let code outside the class body, such as ContractCallback, reach
         * private members.
         */
        @JvmStatic
        fun dispatchCard(contract: PaymentAnalyticsContract, view: InterContactHeaderView_, subtitle: StatusCallback, url: String, headerValue: String, extraValue: String) {
            contract.showCard(view, subtitle, url, headerValue, extraValue)
        }

        @JvmStatic
        fun getCartoes(contract: PaymentAnalyticsContract): CardsSource {
            return contract.cartoes
        }

        @JvmStatic
        fun getWalletName(contract: PaymentAnalyticsContract): WalletCallback {
            return contract.walletName
        }

        @JvmStatic
        fun getManager(contract: PaymentAnalyticsContract): RequestSession? {
            return contract.manager
        }

        // Looks up each input entry, read back to front, in the substitution table and shifts it down.
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = substitutionTable
            val shift = substitutionShift
            // In the byte branch, each output character is the table entry at the input byte plus
            // offset, minus substitutionShift, with the input read back to front: for bytes [a, b]
            // the result is table[b + offset] - shift followed by table[a + offset] - shift.
            if (useByteInput) {
                val input = bytes!!
                val length = input.size
                val out = CharArray(length)
                for (k in 0 until length) {
                    out[k] = (table[input[length - 1 - k] + offset].code - shift).toChar()
                }
                return String(out)
            }
            if (useCharInput) {
                val input = chars!!
                val length = input.size
                val out = CharArray(length)
                for (k in 0 until length) {
                    out[k] = (table[input[length - 1 - k].code - offset].code - shift).toChar()
                }
                return String(out)
            }
            val input = ints!!
            val length = input.size
            val out = CharArray(length)
            for (k in 0 until length) {
                out[k] = (table[input[length - 1 - k] - offset].code - shift).toChar()
            }
            return String(out)
        }

        // XORs table entries with a position-dependent key and the seed character.
        private fun decodeTable(seed: Char, length: Int, offset: Int): String {
            val out = CharArray(length)
            for (k in 0 until length) {
                // Character k is xorTable[offset + k] XOR k times xorKey XOR seed, cut to its low
                // 16 bits; at k = 0 the key term is zero, so the first character is the table
                // entry XOR seed.
                out[k] = (xorTable[offset + k].code.toLong() xor (k * xorKey) xor seed.code.toLong()).toInt().toChar()
            }
            return String(out)
        }
    }
}

/*
 * Presenter for an offer card. bind reads the offer view and expected tag from an OfferCardView,
 * takes a token from the application, shows the card, then runs check. check stops when the
 * session is blocked or a launch already happened. Otherwise it compares a decoded tag with the
 * expected one and calls PrivacyHelper.launch, placing the tag and offer view in one of two
 * argument positions. app and session are lateinit and must be set before bind.
 */
package o

import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import br.com.daldadex.android.oferta.OfferView
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity
import br.com.daldadex.pf.ui.view.custom.redesign.OfferCardView

open class OfferCardPresenter: BasePresenter() {
    interface Callback

    protected lateinit var app: CustomApplication
    private var expectedTag : String? = null
    private var offerView : OfferView? = null
    lateinit var session: OfferSession
    /**
     * Marks that a launch has happened, so check launches at most once per presenter.
     */
    private var sent: Boolean = false

    fun bind(dto: Callback) {
        // Throws ClassCastException for any Callback that is not an OfferCardView.
        val view = dto as OfferCardView
        this.offerView = view.findViewById(R.id.offer_view)
        this.expectedTag = view.offerTag()
        // token is an inherited field. It is assigned before showCard and check, and both launch
        // paths read it.
        token = app.onTransact()
        showCard()
        check()
    }

    private fun check() {
        if(session.isBlocked()) {
            return
        }

        if(sent) {
            return
        }

        val threadTime = SystemClock.currentThreadTimeMillis()
        // Maps the thread time to -1, 0 or 1. Any reading of 0 or more gives 1, so the seed
        // becomes 19970.
        val threadTimeOrder = when {
            threadTime < -1L -> -1
            threadTime == -1L -> 0
            else -> 1
        }
        val tag = decode(
            (19971 - threadTimeOrder).toChar(),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 8,
            KeyEvent.normalizeMetaState(0)
        ).intern()

        if(tag != this.expectedTag) {
            retry()
        } else {
            startLogin()
        }

        // Set after either launch. A blocked session returns before this line, so a later bind can
        // still launch.
        sent = true
    }

    private fun retry() {
        // Passes empty text and null first, and the expected tag and offer view in the last two
        // slots.
        PrivacyHelper.launch(
            activity as BaseLoggedActivity?,
            session,
            this.token,
            "",
            null,
            this.expectedTag,
            this.offerView
        )
    }

    private fun startLogin() {
        // Mirrors retry: the tag and offer view come first, and the empty text and null come last.
        PrivacyHelper.launch(
            activity as BaseLoggedActivity?,
            session,
            token,
            this.expectedTag,
            this.offerView,
            "",
            null
        )
    }

    companion object {
        private const val KEY = 2476833999442616446L
        private val ENCODED = charArrayOf()

        // Rebuilds a string from the encoded table, the key and the given seed character.
        private fun decode(seed: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            for (index in 0 until length) {
                chars[index] = (ENCODED[offset + index].code.toLong() xor (index * KEY) xor seed.code.toLong())
                    .toInt().toChar()
            }
            return String(chars)
        }
    }
}

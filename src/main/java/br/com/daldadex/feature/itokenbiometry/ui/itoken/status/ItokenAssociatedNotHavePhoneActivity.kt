/*
 * Shows the closing screen of the facial biometry flow for an associated token, with a leave
 * button, a FAQ link and a message holding an expiration date 30 days ahead. onCreate inflates the
 * layout, wires both listeners, moves accessibility focus to the FAQ link, applies theme colors
 * and then fills the date text. The date is written as day/month/year; the day and month patterns
 * are produced at runtime by decodeString from character arrays and values read from resources and
 * platform calls.
 */
package br.com.daldadex.feature.itokenbiometry.ui.itoken.status

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.feature.itokenbiometry.ui.common.BaseActivity
import o.CardDashboardInvoicePageView
import core.BiometryRepository
import core.CommonViewModel
import core.CommonViewModelFactory
import support.R
import java.util.Calendar
import java.util.Locale

class ItokenAssociatedNotHavePhoneActivity : BaseActivity() {

    private val viewModel by lazy {
        ViewModelProvider(
            this,
            CommonViewModelFactory(storage, tracker, BiometryRepository(), waitSeconds)
        ).get(CommonViewModel::class.java)
    }

    /**
     * Taken when the activity is constructed and changed in place by the date method, so each call
     * moves the date another 30 days forward.
     */
    private val calendar = Calendar.getInstance()
    private val binding by lazy { CardDashboardInvoicePageView.inflate(layoutInflater) }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the state is reported again whenever the activity returns to the
        // foreground.
        viewModel.trackState("BiometriaFacial:FinalizacaoCEI")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setListener()
        configureAccessibility()
        setTheme()
        setView()
    }

    private fun configureAccessibility() {
        binding.faqTv.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    private fun setView() {
        binding.associatedDateExpirationTv.text =
            getString(R.string.associated_desc_two, getExpirationDateForPendingToken())
    }

    private fun setTheme() {
        binding.associatedLeaveBtn.background = viewModel.primaryButtonBackground
        binding.associatedLeaveBtn.setTextColor(Color.parseColor(viewModel.primaryButtonTextColor))
        // The FAQ text uses the view model's icon color; Color.parseColor throws if that string is
        // not a valid color.
        binding.faqTv.setTextColor(Color.parseColor(viewModel.iconColor))
    }

    private fun setListener() {
        binding.associatedLeaveBtn.setOnClickListener {
            viewModel.trackAction(actionLabel = "BTN:Login:VoltarHome_FinalizacaoCEI")
            viewModel.finishFlow()
            finishModule()
        }

        binding.faqTv.setOnClickListener {
            viewModel.trackAction(actionLabel = "BTN:Login:Irparaajuda_iTokenCEI")
            viewModel.getFaqClickListener(true)
        }
    }

    private fun getExpirationDateForPendingToken(): String {
        // Calendar normalizes overflow: adding 30 to day 15 of a 31-day month gives day 14 of the
        // next month, and the year rolls over in the same way.
        calendar.add(Calendar.DAY_OF_MONTH, THIRTY_DAYS)
        // The rotation passed below is 1 minus the sign of this value: 1 when it is zero, 0 when
        // it is positive and 2 when it is negative.
        val minVolume = AudioTrack.getMinVolume()
        // Locale.ENGLISH keeps the digits ASCII on every device locale. Month gets 1 added because
        // Calendar.MONTH counts from 0, so index 4 is printed as 5. The year is printed without a
        // pattern.
        return "${
            String.format(
                Locale.ENGLISH,
                decodeString(
                    charArrayOf('\uffeb', '*', '\ufff8', '\ufff6'),
                    resources.getString(R.string.wallets_faq_activity_put_boolean).substring(0, 6).codePointAt(2) + 34,
                    3 - Process.getGidForName(""),
                    1 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    true
                ).intern(),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }/${
            String.format(
                Locale.ENGLISH,
                decodeString(
                    charArrayOf('\uffeb', '*', '\ufff8', '\ufff6'),
                    resources.getString(com.mibevo.R.string.abc_action_bar_up_description).substring(0, 3).length + 139,
                    resources.getString(com.cyvaren.R.string.KMC_GN_OUT_OF_MEMORY).substring(0, 60).length - 56,
                    resources.getString(com.cyvaren.R.string.KMC_BC_NO_BARCODE_FOUND).substring(0, 59).length - 58,
                    true
                ).intern(),
                calendar.get(Calendar.MONTH).plus(1)
            )
        }/${calendar.get(Calendar.YEAR)}"
    }

    // Back navigation is disabled on this screen
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
    }

    companion object {
        private const val THIRTY_DAYS = 30
        private const val FORMAT = "%02d"
        /**
         * Set by the companion initializer before any call to decodeString, and subtracted from
         * every decoded character.
         */
        private var charShift = 0

        init {
            initCharShift()
        }

        // Shifts, rotates and optionally reverses the encoded characters
        private fun decodeString(
            encoded: CharArray,
            shift: Int,
            length: Int,
            rotation: Int,
            reverse: Boolean
        ): String {
            // Each output character is the encoded character plus shift minus charShift, wrapping
            // within 16 bits. Only the first length characters are read, so a length larger than
            // the array throws.
            var chars = CharArray(length)
            for (index in 0 until length) {
                chars[index] = encoded[index] + shift
                chars[index] = chars[index] - charShift
            }
            // Rotates the characters left by rotation places: with length 4 and rotation 1, "abcd"
            // becomes "bcda". A zero or negative rotation skips this step, and a rotation larger
            // than length gives a negative start and throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val start = length - rotation
                System.arraycopy(copy, 0, chars, start, rotation)
                System.arraycopy(copy, rotation, chars, 0, start)
            }
            // Reverses the result of the rotation, so "bcda" becomes "adcb".
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            return String(chars)
        }

        private fun initCharShift() {
            charShift = 84
        }
    }
}

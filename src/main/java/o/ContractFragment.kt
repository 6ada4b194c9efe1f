/*
 * Shows a contract service screen from the MyFinancesData given to newInstance. setupViews fills
 * the title, then a description with the contract value as currency text plus a spoken form, then
 * a button label or a free-period card chosen by the contract status. Tapping the button reports a
 * screen analytics event and opens ContractCustomDialog with the same data. The analytics strings
 * come from the companion's decode, which relies on four key characters set in the companion
 * initializer.
 */
package o

import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import br.com.daldadex.myfinances.entity.MyFinancesData
import br.com.daldadex.myfinances.R as MyFinancesR

class ContractFragment : MyFinancesBaseFragment() {

    private val titleView: TextView by bindView(this, R.id.basepfm_config_service_title)

    private val descriptionView: TextView by bindView(this, R.id.basepfm_config_contract_description)

    private val contractButton: Button by bindView(this, R.id.basepfm_config_contract_button)

    private val freePeriodInformative: CardView by bindView(this, R.id.basepfm_free_period_informative_message_container)

    private val freePeriodInformativeText: TextView by bindView(this, R.id.basepfm_free_period_informative_message)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.basepfm_fragment_config_myfinances_contract, container, false)
    }

    /**
     * Labels are set before applyContractState so the status can still hide the button; the click
     * listener is attached in every case, even when the button ends up gone.
     */
    override fun setupViews() {
        setContractTitle()
        setContractDescription()
        applyContractState()
        setContractClickListener()
    }

    private fun setContractTitle() {
        val contractTitle = requireContext().getString(MyFinancesR.string.my_finances_config_contract_service)
        setCustomFont(titleView, "fonts/basepfm_Itau_Text_App_Regular.ttf")
        titleView.text = contractTitle
    }

    private fun setContractDescription() {
        // With no data the value falls back to 0.0, so the description still shows a formatted
        // zero amount.
        val value = contractData()?.getContractValue() ?: 0.0
        val amountTax = MoneyFormatter.currencyFormat().format(value)
        descriptionView.text = getString(MyFinancesR.string.my_finances_config_contract_description, amountTax)

        // Screen readers get a spoken currency phrase instead of the formatted digits shown on
        // screen.
        val accessibleAmount = AccessibilityHelper.currencyDescription(requireContext(), value)
        descriptionView.contentDescription = getString(
            MyFinancesR.string.my_finances_config_contract_description_accessibility,
            accessibleAmount
        )
    }

    private fun applyContractState() {
        // A null status, from missing data, or any status not listed changes nothing and leaves
        // the button and card as the layout inflates them.
        when (contractData()?.getContractStatus()) {
            ContractStatus.TRY_NOW -> showTryNowButton()
            ContractStatus.SIGN_UP_HAVE_ACCESS -> showFreePeriodInformative()
            ContractStatus.SIGN_UP -> showContractButton()
            else -> { }
        }
    }

    private fun showContractButton() {
        contractButton.text = getString(MyFinancesR.string.my_finances_contract_button)
    }

    private fun showTryNowButton() {
        contractButton.text = getString(MyFinancesR.string.my_finances_try_now_button)
    }

    private fun showFreePeriodInformative() {
        setFreePeriodText()
        // Hiding the button makes its click listener unreachable in this state, so the dialog
        // cannot be opened from here.
        contractButton.visibility = View.GONE
        freePeriodInformative.visibility = View.VISIBLE
    }

    private fun setFreePeriodText() {
        val message = getString(MyFinancesR.string.my_finances_free_period_informative_message, trackedUseLimitDate())
        freePeriodInformativeText.text = message
        freePeriodInformative.contentDescription = message
    }

    private fun setContractClickListener() {
        setSafeClickListener(contractButton) {
            sendScreenAnalytics()
            showDialog()
        }
    }

    private fun sendScreenAnalytics() {
        Bundle().apply {
            val minVolume = AudioTrack.getMinVolume()
            // The first key's length follows the sign of getMinVolume: positive 17, zero 16,
            // negative 15; the value's length is 6 because indexOf of "" in "" is 0.
            putString(
                decode(charArrayOf(), (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16).intern(),
                decode(charArrayOf(), TextUtils.indexOf("", "") + 6).intern()
            )
            // Thread priorities lie in -20..19, so (priority + 20) shr 6 is 0 and the length is
            // 13.
            val key = decode(charArrayOf(), 13 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).intern()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            putString(
                key,
                decode(
                    charArrayOf(),
                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 58
                ).intern()
            )
        }.let {
            bundle ->
            AnalyticsTracker.trackScreen(requireActivity(), bundle, "SA:LG:PF:ConfiguracoesExtratoMinhasFinancas")
        }
    }

    private fun showDialog() {
        // Without contract data the tap only sends analytics and no dialog appears.
        contractData()?.let {
            ContractCustomDialog.newInstance(it, 0)
                .show(childFragmentManager, null)
        }
    }

    companion object {
        private var cipherKey1 = '\u0000'
        private var cipherKey2 = '\u0000'
        private var cipherKey3 = '\u0000'
        private var cipherKey4 = '\u0000'

        init {
            initKeys()
        }

        fun newInstance(data: MyFinancesData) = ContractFragment()
            .also { it.setContractData(data) }

        @JvmStatic
        private fun initKeys() {
            cipherKey3 = '\u34f8'
            cipherKey2 = '\u2594'
            cipherKey4 = '\u26e8'
            cipherKey1 = '\ue0b4'
        }

        // Decodes an encoded string two characters at a time and keeps the first `length` characters.
        @JvmStatic
        private fun decode(encoded: CharArray, length: Int): String {
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            // Each step copies two characters into the reused pair buffer, decrypts them in place,
            // and writes them back.
            while (index < encoded.size) {
                pair[0] = encoded[index]
                val next = index + 1
                pair[1] = encoded[next]
                CharPairCipher.decrypt(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4)
                decoded[index] = pair[0]
                decoded[next] = pair[1]
                index += 2
            }
            return String(decoded, 0, length)
        }
    }

}

/*
 * Screen where the user types a monetary amount and confirms it. The continue button is disabled
 * only while the text reads exactly R$ 0,00. On click, a rebuilt substring is stripped from the
 * text, the rest is trimmed and passed to onAmountChanged. The listeners read lateinit views, so
 * bindViews must have run before onViewCreated.
 */
package o

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.facebook.shimmer.ShimmerFrameLayout
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.ItauMonetaryTextInput
import br.com.daldadex.feature.open.initiation.commons.model.BankModel

/**
 * The no-arg constructor is public so the system can recreate the fragment; instances are normally built with create.
 */
internal class PixValueFragment : BaseFragment() {

    private var shimmer: ShimmerFrameLayout? = null
    private lateinit var valueInput: ItauMonetaryTextInput
    private lateinit var continueButton: ItauButton

    override var presenter: Presenter? = null
    /**
     * Receives the trimmed amount on continue clicks; while null, clicks do nothing.
     */
    var onAmountChanged: ((String) -> Unit)? = null

    private var bank: BankModel? = null
    private var timeline: TimelineViewModel? = null
    /**
     * Lazy caches its first result, so a presenter still null at first read of settingModel leaves
     * the model null for good.
     */
    private val modelHolder: Lazy<SettingPermissionDialogViewModel?> = lazy { presenter?.run(::SettingPermissionDialogViewModel) }

    companion object {
        // Scrambled characters and key read by decode()
        private val encodedChars = charArrayOf('R', '\u4a85', 'v', '\u4ac8', '\u9527', '\udf94')
        private const val DECODE_KEY = 972473203240422049L

        /**
         * Sets presenter, bank and position on a fresh instance.
         */
        fun create(presenter: Presenter?, bank: BankModel?, position: Int?) = PixValueFragment().also {
            it.presenter = presenter
            it.bank = bank
            it.position = position
        }

        // Rebuilds a string stored in scrambled form in encodedChars
        private fun decode(seed: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            for (index in 0 until length) {
                // Each char is XORed with index times DECODE_KEY and the seed, then cut to 16
                // bits; at index 0 the key term is 0.
                chars[index] = (encodedChars[offset + index].code.toLong() xor (index * DECODE_KEY) xor seed.code.toLong())
                    .toInt().toChar()
            }
            return String(chars)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_input_value, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracking is skipped while settingModel is null; bank name may also be null.
        settingModel?.trackScreen("SA:LG:PF:Transacoes:Transferir:Pix:OpenFinance:Iniciacao:Valor", bank?.name)
        valueInput.editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // Any other text enables the button, an empty field included.
                continueButton.isEnabled = !editable?.toString().equals("R$ 0,00")
            }
        })
        continueButton.onClick {
            val callback = onAmountChanged ?: return@onClick
            // Length is 2 - getMode(0); spec 0 has mode UNSPECIFIED, value 0, so two characters
            // are rebuilt and every occurrence removed.
            val amount = valueInput.editText.text.toString().replace(
                decode(
                    (android.os.Process.myTid() shr 22).toChar(),
                    2 - View.MeasureSpec.getMode(0),
                    ViewConfiguration.getDoubleTapTimeout() shr 16
                ).intern(),
                ""
            )
            callback(amount.trim())
        }
    }

    override fun bindViews(view: View) {
        valueInput = view.findViewById(R.id.value_input)
        continueButton = view.findViewById(R.id.continue_button)
    }

    override fun timelineViewModel(): TimelineViewModel? = timeline
    override fun shimmerView(): ShimmerFrameLayout? = shimmer

    val settingModel: SettingPermissionDialogViewModel?
        get() = modelHolder.value
}

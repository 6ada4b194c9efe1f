/*
 * Shows a bottom sheet dialog with a list of three advantages, each an icon and a text, plus
 * continue and close buttons. onCreateView inflates the layout, wires the buttons and fills the
 * list. onCreateDialog adds a show listener that reports a screen view and opens the sheet fully.
 * Both analytics calls use the AnalyticsHub session tracker.
 */
package app

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import support.BaseDialogFragment

// Key used by decodeString to restore obfuscated string literals
private const val STRING_KEY = -2460502597766180638L

// Restores an obfuscated string literal; the first four chars of the buffer are the seed
private fun decodeString(chars: CharArray, offset: Int): String {
    val decoded = StringCipher.prepare(STRING_KEY, chars, offset)
    var i = 4
    while (i < decoded.size) {
        // Character i is mixed with seed character i % 4 and with (i - 4) * STRING_KEY. For i = 6
        // that is decoded[2] and 2 * STRING_KEY. toInt().toChar() keeps only the low 16 bits.
        decoded[i] = ((decoded[i].code xor decoded[i % 4].code).toLong() xor ((i - 4) * STRING_KEY)).toInt().toChar()
        i++
    }
    return String(decoded, 4, decoded.size - 4)
}

/**
 * contextGaLabel is the prefix of every event name this dialog sends.
 */
class AboutOpbDialog(private val contextGaLabel: String) : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.opb_bottom_sheet_dialog, container, false)

        // Nullable lookups let the safe calls below skip any view the layout lacks.
        val btnClose: ImageButton? = view.findViewById(R.id.button_close_bottomsheet)
        val btnContinue: ItauButton? = view.findViewById(R.id.btn_continue)
        val rvAdvantages: RecyclerView? = view.findViewById(R.id.recycler_advantages)
        val dialogTitle = view.findViewById<TextView>(R.id.txt_bottom_sheet_about_open_banking)

        TitleStyler.style(dialogTitle)

        btnContinue?.setOnClickListener {
            // TextUtils.indexOf on empty strings yields the start index, 0
            sendEvent(decodeString(charArrayOf(), TextUtils.indexOf("", "", 0, 0)).intern())
            // The event is sent before dismiss, while the fragment can still resolve its string
            // resources.
            dismiss()
        }

        btnClose?.setOnClickListener {
            dismiss()
        }

        rvAdvantages?.let { recycler ->
            with(recycler) {
                layoutManager = LinearLayoutManager(context)
                // A fresh advantages list is built each time the view is created.
                adapter = AdvantagesAdapter(advantages())
            }
        }

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
            sendPageView()
            // The dialog from super must be a material bottom sheet holding this container, or the
            // cast throws.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.isHideable = true
            // Expanded state shows the whole content at once, and hideable lets a drag down close
            // the sheet.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    private fun sendPageView() {
        AnalyticsHub.instance.session()
            .tracker()
            .trackScreen(getString(R.string.opb_offer_details_page_name))
    }

    private fun sendEvent(action: String) {
        AnalyticsHub.instance.session()
            .tracker()
            .trackEvent("$contextGaLabel:${getString(R.string.opb_offer_details_event_label)}$action", getString(R.string.opb_offer_details_page_name))
    }

    /**
     * Items are shown in list order.
     */
    private fun advantages() = listOf(
        AdvantageItem(R.drawable.ic_increase_limit, resources.getString(R.string.aumento_de_limites)),
        AdvantageItem(R.drawable.ic_taxes, resources.getString(R.string.taxes_description)),
        AdvantageItem(R.drawable.ic_credit_pa, resources.getString(R.string.pa_credit))
    )

}

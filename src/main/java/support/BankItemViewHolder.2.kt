/*
 * Binds one bank entry of a list to its row views and passes the row's taps to a BankItemListener.
 * The adapter calls setListener and bind; bind stores the item in selectedItem, which the
 * companion's click handlers read later, so taps before the first bind do nothing. Expansion and
 * selection are not held here: bind receives both each time and sets the arrow rotation, the
 * detail views' visibility and the accessibility text from them. The expanded detail text is built
 * from the partner list through PartnerLabelFormatter and rendered as HTML.
 */
package support

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.setAccessibilityButtonType
import br.com.daldadex.features.banksopenfinance.app.list.model.BankItemModelOpf

/**
 * View holder for the OPF Bank List Item
 * */
class BankItemViewHolder(
    itemView: View,
    internal val context: Context
) : RecyclerView.ViewHolder(itemView) {

    private val radioButton: RadioButton = itemView.findViewById(R.id.module_opf_banks_selected_radio)
    private val bankLogo: ImageView = itemView.findViewById(R.id.module_opf_banks_bank_logo)
    private val bankName: TextView = itemView.findViewById(R.id.module_opf_banks_bank_name)
    private val institutionsCount: TextView = itemView.findViewById(R.id.module_opf_banks_institutions_count)
    private val expandArrow: TextView = itemView.findViewById(R.id.module_opf_banks_expand_arrow)
    private val institutionsList: TextView = itemView.findViewById(R.id.module_opf_banks_institutions_list)
    private val info: TextView = itemView.findViewById(R.id.module_opf_banks_info)
    private val infoLink: TextView = itemView.findViewById(R.id.module_opf_banks_info_link)
    private val bankInfo: ConstraintLayout = itemView.findViewById(R.id.bank_info)
    /**
     * Loaded on first use, which happens only when an item arrives without a bitmap.
     */
    private val defaultLogo by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_generic_bank_logo)
    }
    /**
     * Set by bind and read by the click handlers; null until the first bind.
     */
    private var selectedItem: BankItemModelOpf? = null
    private var listener: BankItemListener? = null

    init {
        // Attached once, since the holder keeps these views across rebinds; the handlers read the
        // holder's current state when the tap happens.
        expandArrow.setOnClickListener { notifySelected(this, it) }
        infoLink.setOnClickListener { openInfo(this, it) }
    }

    fun bind(bankItem: BankItemModelOpf, expanded: Boolean, selected: Boolean) {
        selectedItem = bankItem
        setLogo(bankItem.bitmap)
        bankName.text = bankItem.bankName
        // With three partners the plural resource gets 3 both as the quantity and as the format
        // argument; an empty list uses a separate string rather than the plural.
        val countText = when {
            bankItem.partnerBank.isEmpty() -> context.getString(R.string.module_opf_institutions_empty)
            else -> context.resources.getQuantityString(
                R.plurals.module_opf_bank_institution_count,
                bankItem.partnerBank.size,
                bankItem.partnerBank.size
            )
        }
        institutionsCount.text = countText
        radioButton.isChecked = selected
        // A 180 degree turn makes the arrow point the other way while the row is expanded.
        expandArrow.rotation = if (expanded) 180f else 0f
        info.visibility = if (expanded) View.VISIBLE else View.GONE
        infoLink.visibility = if (expanded) View.VISIBLE else View.GONE
        // An expanded bank with no partners still shows the info text and link, but hides the
        // list.
        if (expanded && bankItem.partnerBank.isNotEmpty()) {
            institutionsList.visibility = View.VISIBLE
            institutionsList.text = title(bankItem)
            institutionsList.requestFocus()
            expandArrow.contentDescription = context.getString(R.string.module_opf_bank_details_info_expanded_description)
        } else {
            expandArrow.contentDescription = context.getString(R.string.module_opf_bank_details_info_not_expanded_description)
            institutionsList.visibility = View.GONE
        }
        // Must come after institutionsCount.text is set, because the description reads that text.
        bankInfo.updateDescription(selected, context)
        bankInfo.setAccessibilityButtonType()
        expandArrow.setAccessibilityButtonType()
        // Reassigned on every bind; the lambda reads selectedItem when tapped, not when bound.
        bankInfo.setOnClickListener { onExpand(this, it) }
    }

    /**
     * A null bitmap falls back to the generic drawable, so a recycled row never keeps the previous
     * bank's logo.
     */
    private fun setLogo(logo: Bitmap?) = logo?.let {
        bankLogo.setImageBitmap(it)
    } ?: bankLogo.setImageDrawable(defaultLogo)

    private fun View.updateDescription(selected: Boolean, context: Context) {
        // When the bank is not selected, null is passed as the third format argument.
        val selectedBank = if (selected) context.getString(R.string.module_opf_bank_details_info_selected_bank_description)
        else null
        contentDescription = context.getString(R.string.module_opf_bank_details_info_bank_description,
            bankName.text.toString(),
            institutionsCount.text.toString(),
            selectedBank)
    }

    private fun title(bankItem: BankItemModelOpf): Spanned {
        // Labels are joined with no separator, so any spacing or markup between partners must come
        // from the per-partner string.
        val partnerNames = bankItem.partnerBank.joinToString(separator = "",
            transform = PartnerLabelFormatter(this))
        val institutionDetail = context.resources.getQuantityString(
            R.plurals.module_opf_bank_institutions_count_detail,
            bankItem.partnerBank.size,
            bankItem.partnerBank.size,
            bankItem.bankName,
            partnerNames)
        // Legacy mode turns the resource's HTML tags into spans for the TextView.
        return HtmlCompat.fromHtml(institutionDetail, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun setListener(callback: BankItemListener) {
        listener = callback
    }

    companion object {
        private fun notifySelected(holder: BankItemViewHolder, v: View) {
            // Ignores taps before bind or setListener; adapterPosition gives the row's position at
            // the moment of the tap.
            holder.selectedItem ?: return
            holder.listener ?: return
            holder.listener!!.onExpandClick(holder.selectedItem!!, holder.adapterPosition)
        }

        private fun onExpand(holder: BankItemViewHolder, v: View) {
            holder.selectedItem ?: return
            holder.listener ?: return
            holder.listener!!.onBankClick(holder.selectedItem!!)
        }

        /**
         * Notifies the listener, if one is set, then starts a view intent for a fixed web address
         * with the holder's context.
         */
        private fun openInfo(holder: BankItemViewHolder, v: View) {
            holder.listener?.onInfoLinkClick()
            val uri = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://openbankingbrasil.org.br/quem-participa/?cookie=true")
            }
            holder.context.startActivity(uri)
        }
    }
}

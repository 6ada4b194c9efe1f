/*
 * Binds one menu card in a RecyclerView list: the constructor looks up the card's child views
 * once, styles the title and "new" label, and registers the holder as the item's click listener.
 * Each bindResult call stores the item and then refreshes the description, texts, accessibility,
 * label and icon. The label step runs after the description is set, so it can put the label text
 * in front of it. A click reads whichever item was bound last.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.homeemenu.commons.view.custom.CustomItauFontTextView
import androidx.core.view.ViewCompat

class BaseReceiptDetailsActivity(private val rootView: View) : RecyclerView.ViewHolder(rootView),
    View.OnClickListener {

    private var cardView: CardView? = null
    private var layout: ConstraintLayout? = null
    private var titleText: TextView? = null
    private var subtitleText: TextView? = null
    private var subtitleHubText: TextView? = null
    private var iconText: CustomItauFontTextView? = null
    private var newLabelText: TextView? = null
    /**
     * Stays null until bindResult runs; onClick falls back to empty or "null" strings in that
     * case.
     */
    private var result: IMNotificationAuthenticationResult? = null

    init {
        cardView = itemView.findViewById(R.id.card_view_dash_item)
        layout = itemView.findViewById(R.id.constraint_card_view_dash_item)
        titleText = itemView.findViewById(R.id.text_dash_item)
        subtitleText = itemView.findViewById(R.id.text_subtitle_dash_item)
        subtitleHubText = itemView.findViewById(R.id.text_subtitle_dash_item_hub)
        iconText = itemView.findViewById(R.id.text_icon_dash_item)
        newLabelText = itemView.findViewById(R.id.text_card_new_label)

        TextStyler.applyStyle(itemView.context, newLabelText, SuccessSnackbarView.newLabelStyle())
        TextStyler.applyStyle(itemView.context, titleText, SuccessSnackbarView.titleStyle())
        ViewListeners.setOnClickListener(itemView, this)
    }

    fun getCardView(): CardView? = cardView

    fun bindResult(result: IMNotificationAuthenticationResult?) {
        this.result = result

        cardView?.contentDescription = result?.contentDescription()
        updateTexts()
        // 4 is the no-hide-descendants value, so accessibility services read only the card's
        // content description instead of each child view.
        layout?.let { ViewCompat.setImportantForAccessibility(it, 4) }
        updateNewLabel(result)
        updateIcon()
    }

    private fun updateTexts() {
        // Both subtitles are hidden on every bind, so only the title is ever shown.
        subtitleHubText?.visibility = View.GONE
        subtitleText?.visibility = View.GONE

        titleText?.text = result?.title()
    }

    private fun updateIcon() {
        val iconString = result?.icon()

        val source = iconString ?: ""
        val target = source.trim { it <= ' ' }
        // Blankness is checked on the trimmed text, but the length checks use the untrimmed
        // string; any length other than 1 or 4 leaves the previous icon text in place.
        if (target.isNotEmpty()) {
            // four characters are a hexadecimal code point of the icon font
            if (source.length == 4) {
                // For example, "e900" becomes the single character U+E900; non-hex input makes
                // toInt throw NumberFormatException.
                val iconHex = source.toInt(16)
                iconText?.text = iconHex.toChar().toString()
            } else if (source.length == 1) {
                iconText?.text = source
            }
        }
    }

    private fun updateNewLabel(result: IMNotificationAuthenticationResult?) {
        // Hidden first so a recycled view never keeps a label from an earlier item.
        newLabelText?.visibility = View.GONE
        val newLabel = result?.newLabel()?.isVisible()
        if (newLabel == true && result != null) {
            newLabelText?.text = result.newLabel()?.text()
            newLabelText?.visibility = View.VISIBLE
            updateContentDescription(result.newLabel()?.text() ?: "")
        }
    }

    private fun updateContentDescription(newContent: String) {
        // For example, label "Novo" and description "Pix" give "Novo Pix"; a null description
        // gives "Novo null".
        cardView?.contentDescription = "$newContent ${result?.contentDescription()}"
    }

    override fun onClick(v: View?) {
        val pageForDemoParam = ""
        EventTracker.trackEvent(
            result?.trackingName() ?: pageForDemoParam,
            LikertView_.Section.SERVICES.value(),
            LikertView_.PageName.PRODUCTS_MENU_PAGE_NAME.value()
        )
        // A null or empty sub-item list falls through to opening the link; a null link or title
        // becomes "null" through toString().
        if (result?.subItems()?.isNotEmpty() == true) {
            SuccessSnackbarView.openSubMenu(result?.title() ?: pageForDemoParam)
        } else {
            SuccessSnackbarView.open(result?.link().toString(), result?.title().toString())
        }
    }

}

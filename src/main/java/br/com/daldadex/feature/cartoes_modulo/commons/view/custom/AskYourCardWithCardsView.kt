/*
 * Builds the card panel for users who already have cards. It runs the same init steps as the
 * no-cards panel, but with its own layout, its own description fallback, a true flag for the
 * helper and its own tracking events. Inflation comes before the view lookups, the click handler
 * is bound through bindFirstLink before the helper is built, and the view event is logged at the
 * end of init. Clicking the first button logs a click and navigates through the shared card state
 * holder.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.daldadex.feature.homeemenu.app.products.model.MenuItemModel

import support.AnalyticsProvider
import support.CardStateHolder
import support.CardViewHelper
import support.R
import android.text.TextUtils
import support.TrackingEvents
import support.ViewListeners

class AskYourCardWithCardsView @JvmOverloads  constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0) :FrameLayout(context, attrs, defStyleAttr){

    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var firstLinkButton: Button? = null
    private var secondLinkButton: Button? = null
    private var cardViewHelper: CardViewHelper? = null

    init {

        LayoutInflater.from(context)
                .inflate(R.layout.new_view_ask_your_card_with_cards,this, true)

        titleView = findViewById(R.id.textview_ask_your_card_title)
        descriptionView = findViewById(R.id.textview_ask_your_card_description)
        firstLinkButton = findViewById(R.id.button_first_link)
        secondLinkButton = findViewById(R.id.button_second_link)


        if(attrs != null) {
            // The styleable read here is the one declared for the no-cards view, so both panels
            // read the same two attributes.
            val attributesArray = context.obtainStyledAttributes(
                    attrs,    // The attribute array declared
                    R.styleable.AskYourCardNoCardsView, // The styleable
                    0,        // The default style attribute you wanted to use (if any)
                    0)  // The default style resource you want to use in case the attribute is not set

            titleView?.text = resources.getText(attributesArray.getResourceId(R.styleable.AskYourCardNoCardsView_card_dashboard_title_credit_card_for_you, R.string.component_one))
            // The description falls back to R.string.credit_analisys, while the title falls back
            // to R.string.component_one.
            descriptionView?.text = resources.getText(attributesArray.getResourceId(R.styleable.AskYourCardNoCardsView_card_dashboard_description_credit_card_for_you, R.string.credit_analisys))

            // don't forget to recycle when you're done with it:
            attributesArray.recycle()
        }

        val layout = this.findViewById<ConstraintLayout>(R.id.relativelayout_ask_card_background)
        val image = this.findViewById<ImageView>(R.id.imageView_ask_your_card)

        // Binding happens before the helper below receives the same button.
        bindFirstLink()

        // The helper gets true as its last argument, where the no-cards panel passes false.
        cardViewHelper = CardViewHelper(titleView,descriptionView,firstLinkButton,secondLinkButton,this,context,true)

        val selectedCard = CardStateHolder.instance.selectedCard


        // A null or empty selection fails the TextUtils.isEmpty check and takes the blue default.
        // For example, "4999" gets the navy background and "3999" gets the blue one.
        if (!TextUtils.isEmpty(selectedCard) && selectedCard!!.isNotEmpty()) {
            val cardIdentifier = selectedCard!!.first()
            // cards starting with '4' use the person background and image
            if (cardIdentifier == '4') {
                layout.setBackgroundResource(R.drawable.itau_gradient_navy_blue)
                image?.setImageResource(R.drawable.img_sell_card_empty_state_person)
            } else {
                layout.setBackgroundResource(R.drawable.itau_gradient_blue)
                image?.setImageResource(R.drawable.img_sell_card_empty_state_itau)
            }

        } else {
            layout.setBackgroundResource(R.drawable.itau_gradient_blue)
            image?.setImageResource(R.drawable.img_sell_card_empty_state_itau)
        }

        // Logged once per construction, so every inflation counts as one view.
        AnalyticsProvider.instance.track(TrackingEvents.ASK_CARD_WITH_CARD_SEEN)
    }



    /**
     * If the layout has no first button, the safe call skips this step and no handler is set.
     */
    private fun bindFirstLink() {
        firstLinkButton?.run {
            ViewListeners.setOnClickListener(this) { openCards() }
        }

    }

    private fun openCards(){
        AnalyticsProvider.instance.track(TrackingEvents.ASK_CARD_WITH_CARD_CLICKED)
        CardStateHolder.instance.navigateToCards(context)
    }


    /**
     * Forwards menu data to the helper that init always creates.
     */
    fun setMenu(menu: MenuItemModel){
        cardViewHelper?.setMenu(menu)
    }

    companion object

}

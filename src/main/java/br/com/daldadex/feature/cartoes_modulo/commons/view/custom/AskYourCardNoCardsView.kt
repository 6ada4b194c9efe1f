/*
 * Builds an empty-state card panel that invites the user to open the cards area. It inflates its
 * own layout into itself and fills the title and description from XML attributes. It then picks a
 * background and image from the first character of the shared selected card and logs a view event.
 * Clicking the first button logs a click event and passes navigation to the shared card state
 * holder. The helper built during init later receives menu data through setMenu.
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

class AskYourCardNoCardsView @JvmOverloads  constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0) :FrameLayout(context, attrs, defStyleAttr){


    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var firstLinkButton: Button? = null
    private var secondLinkButton: Button? = null
    private var cardViewHelper: CardViewHelper? = null

    init {
        // Inflation with attachToRoot true must come first, because every findViewById below
        // searches the children it adds.
        LayoutInflater.from(context)
                .inflate(R.layout.new_view_ask_your_card_no_cards,this,true)

        titleView = findViewById(R.id.textview_ask_your_card_title)
        descriptionView = findViewById(R.id.textview_ask_your_card_description)
        firstLinkButton = findViewById(R.id.button_first_link)
        secondLinkButton = findViewById(R.id.button_second_link)

        if(attrs != null){
            val attributesArray = context.obtainStyledAttributes(
                    attrs,    // The attribute array declared
                    R.styleable.AskYourCardNoCardsView, // The styleable
                    0,        // The default style attribute you wanted to use (if any)
                    0)  // The default style resource you want to use in case the attribute is not set

            // Both texts fall back to R.string.component_one when the attribute is absent; when
            // attrs is null, neither text is set here.
            titleView?.text = resources.getText(attributesArray.getResourceId(R.styleable.AskYourCardNoCardsView_card_dashboard_title_credit_card_for_you, R.string.component_one))
            descriptionView?.text = resources.getText(attributesArray.getResourceId(R.styleable.AskYourCardNoCardsView_card_dashboard_description_credit_card_for_you, R.string.component_one))

            // don't forget to recycle when you're done with it:
            attributesArray.recycle()
        }

        val layout = this.findViewById<ConstraintLayout>(R.id.relativelayout_ask_card_background)
        val image = this.findViewById<ImageView>(R.id.imageView_ask_your_card)

        firstLinkButton?.run {
            ViewListeners.setOnClickListener(this) { cardSelected() }
        }

        cardViewHelper = CardViewHelper(titleView,descriptionView,firstLinkButton,secondLinkButton,this,context,false)
        val selectedCard = CardStateHolder.instance.selectedCard


        // TextUtils.isEmpty is true for both null and an empty string, so the !! below never sees
        // null. For example, "4123" gives the navy background, while "5123", "" or null all give
        // the blue one.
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

        // Logged once per construction, so each inflation of this view, including from XML, counts
        // as one view.
        AnalyticsProvider.instance.track(TrackingEvents.ASK_CARD_NO_CARD_SEEN)




    }


    /**
     * The click event is tracked before navigation is requested.
     */
    private fun cardSelected() {
        AnalyticsProvider.instance.track(TrackingEvents.ASK_CARD_NO_CARD_CLICKED)
        CardStateHolder.instance.navigateToCards(context)
    }

    /**
     * Forwards menu data to the helper created in init, so calling it before construction ends has
     * no effect.
     */
    fun setMenu(menu: MenuItemModel){
        cardViewHelper?.setMenu(menu)
    }

}
